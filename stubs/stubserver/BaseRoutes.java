package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.*;

/** 平台接口的替身(stand-in server): 用户信息, 全屏广告 */
class BaseRoutes {
    static void register() {
        routes.put("user/get_user_info", r -> {
            Map<String, Object> u = new LinkedHashMap<>(r.user());
            u.remove("password");
            u.put("token", r.p("token"));
            return u;
        });
        // HttpResult<QuanPing>: data 里是 {data: 图片地址, game_id}
        routes.put("adv/get_full_screen", r -> {
            Map<String, Object> a = one("adv", "pos", "full_screen");
            if (a == null) throw new Fail(0, "暂无广告");
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("data", a.get("pic"));
            q.put("game_id", a.get("game_id"));
            return q;
        });
    }
}
