package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.*;

/** 平台接口的替身(stand-in server): 关于我们, 礼包, 我的礼包, 首充券, K币 */
class GiftRoutes {
    static void register() {
        routes.put("base/about_us", r -> table("about").get(0));
        // 有礼包的游戏: id 是游戏id, giftbag_name 是游戏名, num 是礼包种数
        routes.put("gift/gift_lists_num", r -> page(games("gifts", r.p("game_name"), (g, n) -> row("id", g.get("id"),
                "giftbag_name", g.get("name"), "icon", g.get("iconurl"), "jieshao", g.get("features"), "num", n)), r.p("p")));
        routes.put("gift/get_gift_lists", r -> where("gifts", "game_id", r.p("game_id")));
        routes.put("gift/get_detail", r -> gift(r.p("gift_id")));
        // 领取: 发一个激活码, 库存减一; 领过或领完都不给
        routes.put("gift/get_novice", r -> {
            Map<String, Object> u = r.user(), g = gift(r.p("gift_id"));
            if (mine("gift_records", u, "gift_id", g.get("gift_id")) != null) throw new Fail(0, "您已经领取过该礼包");
            if (((Number) g.get("num")).intValue() <= 0) throw new Fail(0, "礼包已经领完了");
            g.put("num", ((Number) g.get("num")).intValue() - 1);
            Map<String, Object> rec = new LinkedHashMap<>(g);
            rec.put("user_id", u.get("id"));
            rec.put("novice", UUID.randomUUID().toString().substring(0, 12).toUpperCase());
            table("gift_records").add(0, rec);
            return rec.get("novice");
        });
        routes.put("gift/get_my_gift_record", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> m : where("gift_records", "user_id", u.get("id"))) if (m.get("del") == null) l.add(m);
            return page(l, r.p("p"));
        });
        // 删除只是不再列出, 领过的仍不能再领
        routes.put("gift/delete_gift_record", r -> {
            Map<String, Object> m = mine("gift_records", r.user(), "gift_id", r.p("gift_id"));
            if (m == null) throw new Fail(0, "记录不存在");
            return m.put("del", 1);
        });
        routes.put("voucher/voucher_lists_num", r -> page(games("vouchers", r.p("game_name"), (g, n) -> row("game_id", g.get("id"),
                "game_name", g.get("name"), "icon", g.get("iconurl"), "num", n + "种")), r.p("p")));
        // 代金券: received 按 token 的用户算
        routes.put("voucher/get_voucher_lists", r -> {
            Map<String, Object> u = tokens.get(r.p("token"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> v : where("vouchers", "game_id", r.p("game_id"))) {
                v = new LinkedHashMap<>(v);
                v.put("received", u != null && mine("voucher_records", u, "voucher_id", v.get("id")) != null);
                l.add(v);
            }
            return l;
        });
        routes.put("voucher/get_novice", r -> {
            Map<String, Object> u = r.user(), v = one("vouchers", "id", r.p("voucher_id"));
            if (v == null) throw new Fail(0, "代金券不存在");
            if (mine("voucher_records", u, "voucher_id", v.get("id")) != null) throw new Fail(0, "您已经领取过了");
            if (((Number) v.get("count")).intValue() <= 0) throw new Fail(0, "代金券已经领完了");
            v.put("count", ((Number) v.get("count")).intValue() - 1);
            table("voucher_records").add(row("user_id", u.get("id"), "voucher_id", v.get("id")));
            return null;
        });
        // K币商城: 有K币的游戏, goods_num 是K币种数
        routes.put("gift/get_k_list", r -> page(games("kb", null, (g, n) -> row("game_id", g.get("id"),
                "game_name", g.get("name"), "icon", g.get("iconurl"), "goods_num", n)), r.p("p")));
        routes.put("gift/get_discount", r -> where("kb", "game_id", r.p("game_id")));
    }

    interface Row {
        Map<String, Object> run(Map<String, Object> game, int n);
    }

    /** 在表 t 里有条目的游戏 (名字含 name), 每个游戏一行, n 是条目数 */
    static List<Map<String, Object>> games(String t, String name, Row f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : table("games")) {
            int n = where(t, "game_id", g.get("id")).size();
            if (n > 0 && (name == null || g.get("name").toString().contains(name))) out.add(f.run(g, n));
        }
        return out;
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> gift(String id) throws Fail {
        Map<String, Object> g = one("gifts", "gift_id", id);
        if (g == null) throw new Fail(0, "礼包不存在");
        return g;
    }

    /** 该用户在表 t 里 key=value 的记录 */
    static Map<String, Object> mine(String t, Map<String, Object> u, String key, Object value) {
        for (Map<String, Object> m : where(t, "user_id", u.get("id"))) if (s(m.get(key)).equals(s(value))) return m;
        return null;
    }
}
