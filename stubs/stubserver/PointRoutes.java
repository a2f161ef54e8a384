package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.*;

/**
 * 平台接口的替身(stand-in server): 积分商城, 兑换记录, 积分兑平台币, 积分记录与指南, 默认收货地址.
 * 用户的 jifen 是积分余额, ptb 是平台币. points 是积分记录 {user_id, type 1 获得 / 2 消费, name, num, time 秒}:
 * 签到、注册等给积分时也往里加一条. buys 是兑换记录 {id, user_id, type 2 商品 / 3 平台币, ...}.
 */
class PointRoutes {
    /** 多少积分兑1平台币 */
    static final int BILI = 10;

    static void register() {
        routes.put("pointshop/get_lists", r -> page(table("goods"), r.p("p")));
        routes.put("pointshop/get_data", r -> good(r.p("id")));
        // 查数量、库存、积分和地址, 扣积分减库存, 记下兑换; 虚拟商品发激活码
        routes.put("pointshop/buy", r -> {
            Map<String, Object> u = r.user(), g = good(r.p("good_id")), a = null;
            int n = Integer.parseInt(r.p("num")), stock = Integer.parseInt(s(g.get("shuliang")));
            boolean xu = s(g.get("xushi")).equals("2");
            if (n < 1 || xu && n > 1) throw new Fail(0, "兑换数量有误");
            if (n > stock) throw new Fail(0, "库存不足");
            if (!xu) {
                a = one("addresses", "id", r.p("address_id"));
                if (a == null || !s(a.get("user_id")).equals(s(u.get("id")))) throw new Fail(0, "请添加收货地址");
            }
            Map<String, Object> b = spend(u, Integer.parseInt(s(g.get("jifen"))) * n, "兑换" + g.get("name") + " x" + n, "2");
            g.put("shuliang", "" + (stock - n));
            b.put("good_name", g.get("name"));
            b.put("cover", g.get("icon"));
            b.put("good_usage", g.get("usage"));
            b.put("good_type", g.get("xushi"));
            b.put("service_qq", one("about", "id", 2).get("kefuQQ"));
            List<String> key = new ArrayList<>();
            if (xu) {
                key.add(UUID.randomUUID().toString().substring(0, 16).toUpperCase());
            } else {
                b.put("user_name", a.get("name"));
                b.put("phone", a.get("phone"));
                b.put("address", s(a.get("shiqu")) + a.get("address"));
            }
            b.put("good_key", key);
            r.env.put("return_code", "兑换成功");
            return null;
        });
        routes.put("pointshop/point_convert_coin", r -> {
            Map<String, Object> u = r.user();
            int n = Integer.parseInt(r.p("num"));
            if (n < 1) throw new Fail(0, "请输入兑换数量");
            spend(u, n * BILI, "兑换平台币 x" + n, "3");
            u.put("ptb", "" + (n + (int) Double.parseDouble(u.getOrDefault("ptb", "0").toString())));
            r.env.put("return_code", "兑换成功");
            return null;
        });
        // type 1 全部, 2 商品, 3 平台币
        routes.put("pointshop/get_user_buy_record", r -> {
            List<Map<String, Object>> l = where("buys", "user_id", r.user().get("id"));
            if (!"1".equals(r.p("type"))) l.removeIf(b -> !s(b.get("type")).equals(r.p("type")));
            return page(l, r.p("p"));
        });
        routes.put("pointshop/get_buy_record_detail", r -> {
            Map<String, Object> b = one("buys", "id", r.p("id"));
            if (b == null || !s(b.get("user_id")).equals(s(r.user().get("id")))) throw new Fail(0, "记录不存在");
            return b;
        });
        // 积分记录, 新的在前
        routes.put("point/get_user_data", r -> {
            List<Map<String, Object>> l = where("points", "user_id", r.user().get("id"));
            l.removeIf(m -> !s(m.get("type")).equals(r.p("type")));
            l.sort(Comparator.comparing(m -> -Double.parseDouble(s(m.get("time")))));
            return page(l, r.p("p"));
        });
        routes.put("point/get_user_spend_point", r -> {
            List<Map<String, Object>> l = where("points", "user_id", r.user().get("id"));
            return l.stream().filter(m -> s(m.get("type")).equals("2")).mapToLong(m -> (long) Double.parseDouble(s(m.get("num")))).sum();
        });
        routes.put("point/point_guide", r -> table("point_guide").get(0).get("content"));
        // 用户的第一条地址是默认地址
        routes.put("useraddress/get_default", r -> {
            List<Map<String, Object>> l = where("addresses", "user_id", r.user().get("id"));
            if (l.isEmpty()) throw new Fail(0, "请添加收货地址");
            return l.get(0);
        });
    }

    static Map<String, Object> good(String id) throws Fail {
        Map<String, Object> g = one("goods", "id", id);
        if (g == null) throw new Fail(0, "商品不存在");
        return g;
    }

    /** 扣积分 (不够就拒绝), 记一条消费积分和一条兑换记录, 返回兑换记录 */
    static Map<String, Object> spend(Map<String, Object> u, int cost, String name, String type) throws Fail {
        int jifen = (int) Double.parseDouble(s(u.get("jifen")));
        if (cost > jifen) throw new Fail(0, "积分不足");
        u.put("jifen", "" + (jifen - cost));
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("user_id", u.get("id"));
        p.put("type", "2");
        p.put("name", name);
        p.put("num", "" + cost);
        p.put("time", "" + System.currentTimeMillis() / 1000);
        table("points").add(p);
        Map<String, Object> b = new LinkedHashMap<>(p);
        b.put("id", table("buys").size() + 1);
        b.put("type", type);
        table("buys").add(0, b);
        return b;
    }
}
