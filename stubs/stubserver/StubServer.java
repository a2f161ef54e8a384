package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the platform's HTTP API (".../app.php/<Controller>/<action>", form POST, JSON reply),
 * state in memory. Every host in stubs/hosts points here: http on :80, https on :443 with the key
 * made at build time. Seeded from stubs/stubserver/data.json; each area adds its routes in
 * <Area>Routes.register(). It prints each request and every SMS code to its console.
 */
public class StubServer {

    interface Route {
        Object run(Req r) throws Exception;
    }

    /** 业务失败: 回复 status 与 return_code */
    static class Fail extends Exception {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** 一次请求: 表单参数 (含查询串和 multipart 文本), multipart 文件, 回复外层 (路由可改 return_code 或加字段) */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, Object> env = new LinkedHashMap<>();

        String p(String name) {
            return params.get(name);
        }

        /** token 对应的用户 */
        Map<String, Object> user() throws Fail {
            Map<String, Object> u = tokens.get(p("token"));
            if (u == null) throw new Fail(-1, "请先登录");
            return u;
        }
    }

    static final Map<String, Route> routes = new HashMap<>();
    static final Map<String, List<Map<String, Object>>> db = load();
    static final Map<String, Map<String, Object>> tokens = new HashMap<>();
    public static final Map<String, String> codes = new HashMap<>();
    /** 上传的图片, 按路径 */
    static final Map<String, byte[]> uploads = new HashMap<>();
    static final Random rnd = new Random();
    // 整数读进来是 Double, 写出时去掉 ".0"
    static final Gson gson = new GsonBuilder().registerTypeAdapter(Double.class,
            (JsonSerializer<Double>) (d, t, c) -> new JsonPrimitive(d % 1 == 0 ? (Number) d.longValue() : d)).create();
    private static boolean started;

    public static synchronized void start() {
        if (started) return;
        started = true;
        BaseRoutes.register();
        PointRoutes.register();
        GameRoutes.register();
        AccountRoutes.register();
        ProfileRoutes.register();
        GiftRoutes.register();
        DownRoutes.register();
        HomeRoutes.register();
        MeRoutes.register();
        String ip = System.getProperty("stub.ip", "127.0.0.1");
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(ip, 80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(ip, 443), 0);
            // Robolectric 把 Conscrypt 排在第一位, JDK 的 TLS 初次建曲线表时用到它会失败: 先不带它建好
            Provider conscrypt = Security.getProvider("Conscrypt");
            if (conscrypt != null) Security.removeProvider(conscrypt.getName());
            char[] pass = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
            KeyStore ks = KeyStore.getInstance("JKS");
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                ks.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            ssl.createSSLEngine();
            if (conscrypt != null) Security.insertProviderAt(conscrypt, 1);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            for (HttpServer s : new HttpServer[]{http, https}) {
                s.createContext("/", StubServer::handle);
                s.setExecutor(Executors.newCachedThreadPool());
                s.start();
            }
            System.out.println("stub server on " + ip + " :80 :443");
        } catch (BindException e) {
            System.out.println("stub server already running on " + ip);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static Map<String, List<Map<String, Object>>> load() {
        try {
            return new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/stubserver/data.json")), "UTF-8"),
                    new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static void handle(HttpExchange x) {
        String path = x.getRequestURI().getPath();
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            int i = path.indexOf("/app.php/");
            if (i < 0 && path.matches(".*\\.(png|jpg)")) {
                out = png(path);
                type = "image/png";
            } else {
                Req r = new Req();
                form(r.params, x.getRequestURI().getRawQuery());
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = x.getRequestBody().read(buf)) > 0; ) b.write(buf, 0, n);
                String ct = x.getRequestHeaders().getFirst("Content-Type");
                if (ct != null && ct.startsWith("multipart/")) multipart(r, ct, b.toByteArray());
                else form(r.params, b.toString("UTF-8"));
                // 登录凭据只认 https: 明文 http 上带来的 token 和密码当作没带
                if (!(x instanceof HttpsExchange)) {
                    r.params.remove("token");
                    r.params.remove("password");
                }
                System.out.println(x.getRequestMethod() + " " + x.getRequestHeaders().getFirst("Host") + path + " " + r.params);
                Route route = i < 0 ? null : routes.get(path.substring(i + 9).toLowerCase());
                out = route == null ? page("//" + x.getRequestHeaders().getFirst("Host") + x.getRequestURI()) : null;
                if (out != null) {
                    type = "text/html; charset=utf-8";
                } else if (route == null) {
                    code = 404;
                    out = "not found".getBytes();
                } else {
                    r.env.put("status", 1);
                    r.env.put("return_code", "成功");
                    try {
                        synchronized (StubServer.class) {
                            r.env.put("data", route.run(r));
                        }
                    } catch (Fail f) {
                        r.env.put("status", f.status);
                        r.env.put("return_code", f.getMessage());
                    }
                    // 下载: 路由回的字节原样发出
                    Object data = r.env.get("data");
                    out = data instanceof byte[] ? (byte[]) data : gson.toJson(r.env).getBytes("UTF-8");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = e.toString().getBytes();
        }
        try {
            x.getResponseHeaders().set("Content-Type", type);
            // 像 PHP 那样回一个过去的 Expires: 否则 xUtils 把 POST 的回复永久缓存, 同样的请求再发就不上网了
            x.getResponseHeaders().set("Expires", "Thu, 19 Nov 1981 08:52:00 GMT");
            x.sendResponseHeaders(code, out.length);
            x.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        x.close();
    }

    static void form(Map<String, String> m, String s) throws Exception {
        if (s == null) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) m.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    /** multipart/form-data: 文本段进 params, 文件段按名字进 files */
    static void multipart(Req r, String ct, byte[] body) throws Exception {
        String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
        for (String part : new String(body, "ISO-8859-1").split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            byte[] v = part.substring(h + 4, part.length() - 2).getBytes("ISO-8859-1");
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) r.files.put(name, v);
            else r.params.put(name, new String(v, "UTF-8"));
        }
    }

    /** 网页: 数据里有记录给出这个地址的, 回那条记录的标题(名字)和正文 */
    static byte[] page(String url) throws Exception {
        for (List<Map<String, Object>> t : db.values())
            for (Map<String, Object> m : t)
                if (m.values().stream().anyMatch(v -> url.equals(String.valueOf(v).replaceFirst("^https?:", "")))) {
                    Object title = m.getOrDefault("title", m.getOrDefault("name", m.get("appname")));
                    Object text = m.getOrDefault("text", m.getOrDefault("jieshao", m.getOrDefault("appmsg", "")));
                    return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                            + "</h1><p>" + text + "</p></body></html>").getBytes("UTF-8");
                }
        return null;
    }

    /** 图片地址: 按名字的哈希取色的纯色 PNG */
    static byte[] png(String name) throws Exception {
        if (uploads.containsKey(name)) return uploads.get(name);
        BufferedImage im = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) im.getRaster().getDataBuffer()).getData(), name.hashCode() & 0xffffff);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(im, "png", b);
        return b.toByteArray();
    }

    /** 比较用: 整数的 Double 写成 "1" 而非 "1.0" */
    static String s(Object o) {
        return o instanceof Double && (Double) o % 1 == 0 ? "" + ((Double) o).longValue() : String.valueOf(o);
    }

    public static List<Map<String, Object>> table(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** 每页10条, p 从1起; 超出返回空表 */
    public static List<?> page(List<?> list, String p) {
        int from = (p == null || p.isEmpty() ? 0 : Integer.parseInt(p) - 1) * 10;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(from + 10, list.size())));
    }

    public static List<Map<String, Object>> where(String table, String key, Object value) {
        return table(table).stream().filter(m -> s(m.get(key)).equals(s(value))).collect(Collectors.toList());
    }

    public static Map<String, Object> one(String table, String key, Object value) {
        List<Map<String, Object>> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** 登录: 发一个新 token 指向该用户 */
    public static synchronized String login(Map<String, Object> user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, user);
        return t;
    }

    /** 没有短信网关: 生成验证码, 记下并打印 */
    public static synchronized String sms(String phone) {
        String c = String.valueOf(1000 + rnd.nextInt(9000));
        codes.put(phone, c);
        System.out.println("SMS " + phone + ": " + c);
        return c;
    }

    public static synchronized boolean smsOk(String phone, String code) {
        return code != null && code.equals(codes.get(phone));
    }
}
