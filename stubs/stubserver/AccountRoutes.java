package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.*;

/** 平台接口的替身(stand-in server): 登录, 短信验证码, 手机号注册, 找回密码 */
class AccountRoutes {
    static void register() {
        routes.put("user/user_login", r -> {
            Map<String, Object> u = one("users", "account", r.p("account"));
            if (u == null) throw new Fail(-1000, "用户不存在");
            if (s(u.get("lock")).equals("1")) throw new Fail(-1001, "被禁用");
            if (!s(u.get("password")).equals(r.p("password"))) throw new Fail(-10021, "密码错误");
            return logged(u);
        });
        routes.put("user/send_msg", r -> {
            sms(r.p("phone"));
            return null;
        });
        routes.put("user/user_phone_register", r -> {
            if (!smsOk(r.p("phone"), r.p("code"))) throw new Fail(0, "验证码错误");
            if (one("users", "phone", r.p("phone")) != null) throw new Fail(0, "该手机号已注册");
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("id", table("users").size() + 1);
            u.put("account", r.p("phone"));
            u.put("phone", r.p("phone"));
            u.put("password", r.p("password"));
            u.put("nickname", r.p("phone"));
            u.put("sex", 0);
            u.put("age_status", 0);
            u.put("jifen", "100");
            u.put("tou", "");
            u.put("lock", 0);
            table("users").add(u);
            // 注册送积分, 记进 points
            table("points").add(GiftRoutes.row("user_id", u.get("id"), "type", "1", "name", "注册奖励", "num", "100",
                    "time", "" + System.currentTimeMillis() / 1000));
            return logged(u);
        });
        routes.put("user/forget_send_msg", r -> {
            if (one("users", "phone", r.p("phone")) == null) throw new Fail(0, "该手机号未注册");
            sms(r.p("phone"));
            return null;
        });
        // 不带 password 时只校验验证码 (找回密码第一步)
        routes.put("user/forget_password", r -> {
            Map<String, Object> u = one("users", "phone", r.p("phone"));
            if (u == null || !smsOk(r.p("phone"), r.p("code"))) throw new Fail(0, "验证码错误");
            if (r.p("password") != null) u.put("password", r.p("password"));
            return null;
        });
    }

    /** 登录后的回复: 用户 (不含密码) 加新 token */
    static Map<String, Object> logged(Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>(u);
        m.remove("password");
        m.put("token", login(u));
        return m;
    }
}
