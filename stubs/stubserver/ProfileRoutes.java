package stubserver;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/** 平台接口的替身(stand-in server): 个人资料, 头像, 实名认证, 收货地址 (addresses: 用户的第一条即默认地址) */
class ProfileRoutes {
    static void register() {
        routes.put("user/update_user", r -> {
            Map<String, Object> u = r.user();
            if (r.p("nickname") != null) u.put("nickname", r.p("nickname"));
            if (r.p("sex") != null) u.put("sex", Double.valueOf(r.p("sex")));
            return routes.get("user/get_user_info").run(r);
        });
        routes.put("user/change_pwd", r -> {
            Map<String, Object> u = r.user();
            if (!s(u.get("password")).equals(r.p("old_pwd"))) throw new Fail(0, "原密码错误");
            if (r.p("new_pwd") == null || r.p("new_pwd").length() < 6) throw new Fail(0, "新密码至少6位");
            u.put("password", r.p("new_pwd"));
            tokens.values().removeIf(v -> v == u);// 旧的登录失效
            r.env.put("return_code", "修改成功");
            return null;
        });
        // 18位身份证: 满18岁已认证(2), 否则未成年(3)
        routes.put("user/idcard_change", r -> {
            Map<String, Object> u = r.user();
            String id = r.p("idcard");
            if (!id.matches("\\d{6}(19|20)\\d{9}[\\dXx]")) throw new Fail(0, "身份证号码有误");
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            u.put("real_name", r.p("real_name"));
            u.put("idcard", id);
            u.put("age_status", Period.between(birth, LocalDate.now()).getYears() >= 18 ? 2.0 : 3.0);
            return routes.get("user/get_user_info").run(r);
        });
        // 头像存下, 以图片地址回复, 之后按这个地址取到的就是它
        routes.put("files/upload_head", r -> {
            Map<String, Object> u = r.user();
            byte[] img = r.files.get("head_img");
            if (img == null) throw new Fail(0, "请选择图片");
            String path = "/upload/head" + s(u.get("id")) + "_" + System.currentTimeMillis() + ".png";
            uploads.put(path, img);
            u.put("tou", "http://www.server.example" + path);
            r.env.put("return_code", "上传成功");
            return u.get("tou");
        });
        routes.put("useraddress/get_lists", r -> where("addresses", "user_id", r.user().get("id")));
        routes.put("useraddress/add", r -> {
            Object uid = r.user().get("id");
            Map<String, Object> a = address(r, new LinkedHashMap<>());
            a.put("id", table("addresses").stream().mapToDouble(m -> (Double) m.get("id")).max().orElse(0) + 1);
            a.put("user_id", uid);
            table("addresses").add(a);
            return a;
        });
        routes.put("useraddress/edit", r -> address(r, mine(r)));
        routes.put("useraddress/delete", r -> {
            table("addresses").remove(mine(r));
            return null;
        });
        routes.put("useraddress/set_default", r -> {
            Map<String, Object> a = mine(r);
            List<Map<String, Object>> t = table("addresses");
            t.remove(a);
            t.add(0, a);
            return a;
        });
    }

    /** 当前用户的这条地址 */
    static Map<String, Object> mine(StubServer.Req r) throws Fail {
        Map<String, Object> a = one("addresses", "id", r.p("id"));
        if (a == null || !s(a.get("user_id")).equals(s(r.user().get("id")))) throw new Fail(0, "地址不存在");
        return a;
    }

    /** 收货人, 手机, 地区, 详细地址都要有 */
    static Map<String, Object> address(StubServer.Req r, Map<String, Object> a) throws Fail {
        Map<String, Object> f = new LinkedHashMap<>();
        for (String k : new String[]{"name", "phone", "shiqu", "address"}) {
            if (r.p(k) == null || r.p(k).trim().isEmpty()) throw new Fail(0, "请填写完整的收货信息");
            f.put(k, r.p(k));
        }
        if (!r.p("phone").matches("1\\d{10}")) throw new Fail(0, "手机号码格式不正确");
        a.putAll(f);
        return a;
    }
}
