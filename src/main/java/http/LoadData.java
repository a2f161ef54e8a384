/*
 * Defines a cache-first loader: load reads a file named from getKey() plus the platform id, and
 * only when that gives nothing turns to loadServer and then saveLocal. Whatever text it gets goes
 * to the subclass's paserJson. Since loadServer returns null here, load returns parsed cache
 * content while it is unexpired, and null otherwise.
 */
package http;

import com.evvitra.Tools.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.StringWriter;

public abstract class LoadData<T> {

    public abstract String getKey();

    /**
     * 解析整个json 比如解析的bean
     */
    public abstract T paserJson(String string);

    /**
     * 先从本地缓存加载，没有再从服务器加载，返回解析后的数据
     */
    public T load(String platform) {
        String string = loadLocal(platform);
        if (string == null) {
            string = loadServer(platform);
            if (string != null) {//服务器有数据则缓存
                saveLocal(string, platform);
            }
        }
        // paserJson is called only with non-null text, so subclasses never parse null.
        return string != null ? paserJson(string) : null;
    }

    /**
     * 把平台对应的json 保存起来（空实现）
     */
    private void saveLocal(String string, String platform) {
    }

    /**
     * 从服务器加载数据（空实现，返回null）
     */
    private String loadServer(String platform) {
        return null;
    }

    /**
     * 从本地 加载对应的数据，文件第一行为过期时间
     *
     * @param id platform 平台对应 key+id 当key相同的情况 我们通过id来区分他们的数据
     * @return 返回字符串有可能空
     */

    private String loadLocal(String id) {
        String result = null;
        File cacheDir = FileUtils.getCacheDir();
        File file = new File(cacheDir, getKey() + "_" + id);
        try (FileReader fileReader = new FileReader(file);
             BufferedReader buf = new BufferedReader(fileReader)) {
            // The first line must be an expiry time in epoch milliseconds. A missing file, an
            // empty file or a non-numeric first line throws, is caught, and leaves result null.
            long outOfDate = Long.parseLong(buf.readLine());
            // The cache still counts as valid at the exact expiry millisecond.
            if (System.currentTimeMillis() <= outOfDate) {
                StringWriter sw = new StringWriter();
                while (true) {
                    String line = buf.readLine();
                    if (line == null) {
                        break;
                    }
                    // Lines are joined with no separator, so a body of "a" and "b" on two lines
                    // comes back as "ab".
                    sw.write(line);
                }
                result = sw.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
