package stubserver;

import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Map;

import static stubserver.StubServer.*;

/** 平台接口的替身(stand-in server): 下载: 每个游戏一个小安装包 */
class DownRoutes {
    static void register() {
        // 回复安装包本身 (64K, 以 "PK 包名" 开头), 下载量加一; 没有这个游戏回 500
        routes.put("down/down", r -> {
            Map<String, Object> g = one("games", "id", r.p("game_id"));
            if (g == null) throw new FileNotFoundException("game " + r.p("game_id"));
            g.put("DownNum", (Double) g.get("DownNum") + 1);
            byte[] b = new byte[64 * 1024];
            byte[] head = ("PK " + g.get("packname")).getBytes("UTF-8");
            Arrays.fill(b, (byte) '.');
            System.arraycopy(head, 0, b, 0, head.length);
            return b;
        });
    }
}
