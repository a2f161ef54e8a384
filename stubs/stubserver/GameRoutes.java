package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.StubServer.*;

/** 平台接口的替身(stand-in server): 游戏: 分类, 排行, 搜索, 折扣, 开服, 详情, 评论, 分享, 收藏 */
class GameRoutes {
    static void register() {
        routes.put("game/get_game_type_lists", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> t : table("game_types")) {
                Map<String, Object> m = new LinkedHashMap<>(t);
                m.put("num", where("games", "type", t.get("id")).size());
                l.add(m);
            }
            return l;
        });
        routes.put("game/get_game_lists_by_type", r -> page(named(where("games", "type", r.p("type")), r.p("name")), r.p("p")));
        routes.put("game/get_game_lists_by_name", r -> page(named(table("games"), r.p("name")), r.p("p")));
        routes.put("game/get_discount_game_lists", r -> page(table("games").stream()
                .filter(g -> !s(g.get("discount")).isEmpty()).collect(Collectors.toList()), r.p("p")));
        // type 1 新游(新的在前) 2 推荐 3 热门(评分高的在前) 4 下载(下载多的在前)
        routes.put("game/get_game_rank_lists", r -> {
            int type = Integer.parseInt(r.p("type"));
            List<Map<String, Object>> l = type == 2 ? where("games", "tuijian", 1) : new ArrayList<>(table("games"));
            if (type != 2) l.sort(Comparator.comparingDouble(g -> -(Double) g.get(new String[]{"id", "", "rating", "DownNum"}[type - 1])));
            return page(l, r.p("p"));
        });
        // type 1 即将开服(早的在前) 2 已开服(近的在前); qu 带上游戏名
        routes.put("server/get_lists", r -> {
            boolean open = "2".equals(r.p("type"));
            long now = System.currentTimeMillis() / 1000;
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> f : table("servers")) {
                if (Long.parseLong(s(f.get("time"))) <= now != open) continue;
                Map<String, Object> m = new LinkedHashMap<>(f);
                m.put("qu", one("games", "id", f.get("game_id")).get("name") + " " + f.get("qu"));
                l.add(m);
            }
            l.sort(Comparator.comparingLong(m -> (open ? -1 : 1) * Long.parseLong(s(m.get("time")))));
            return page(l, r.p("p"));
        });
        routes.put("server/get_server_lists", r -> where("servers", "game_id", r.p("game_id")));
        // Collection: 1 该用户已收藏 2 未收藏
        routes.put("game/get_game_detail", r -> {
            Map<String, Object> m = new LinkedHashMap<>(game(r.p("game_id")));
            Map<String, Object> u = tokens.get(r.p("token"));
            m.put("Collection", u != null && collect(u, r.p("game_id")) != null ? 1 : 2);
            return m;
        });
        // status 1 收藏 2 取消
        routes.put("game/collect_game", r -> {
            Map<String, Object> u = r.user();
            game(r.p("game_id"));
            table("collects").remove(collect(u, r.p("game_id")));
            if ("1".equals(r.p("status"))) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("user_id", u.get("id"));
                c.put("game_id", r.p("game_id"));
                table("collects").add(c);
            }
            r.env.put("return_code", "1".equals(r.p("status")) ? "收藏成功" : "已取消收藏");
            return null;
        });
        // 新的评论在前
        routes.put("comment/get_comment", r -> {
            List<Map<String, Object>> l = where("comments", "game_id", r.p("game_id"));
            Collections.reverse(l);
            return page(l, r.p("p"));
        });
        routes.put("comment/add_comment", r -> {
            Map<String, Object> u = r.user();
            game(r.p("game_id"));
            if (r.p("comment") == null || r.p("comment").trim().isEmpty()) throw new Fail(0, "请输入评论内容");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", table("comments").size() + 1);
            c.put("game_id", r.p("game_id"));
            c.put("user_id", u.get("id"));
            c.put("name", u.get("nickname"));
            c.put("icon", u.get("tou"));
            c.put("conte", r.p("comment"));
            c.put("time", "" + System.currentTimeMillis() / 1000);
            table("comments").add(c);
            r.env.put("return_code", "评论成功");
            return null;
        });
        routes.put("game/get_share_info", r -> {
            Map<String, Object> g = game(r.p("game_id"));
            return share(g.get("name"), g.get("features"), g.get("iconurl"), g.get("url"));
        });
        routes.put("article/get_share_info", r -> {
            Map<String, Object> a = one("articles", "id", r.p("article_id"));
            if (a == null) throw new Fail(0, "文章不存在");
            return share(a.get("title"), a.get("title"), a.get("icon"), a.get("url"));
        });
    }

    static Map<String, Object> game(String id) throws Fail {
        Map<String, Object> g = one("games", "id", id);
        if (g == null) throw new Fail(0, "游戏不存在");
        return g;
    }

    static List<Map<String, Object>> named(List<Map<String, Object>> l, String name) {
        return name == null ? l : l.stream().filter(g -> s(g.get("name")).contains(name)).collect(Collectors.toList());
    }

    static Map<String, Object> collect(Map<String, Object> u, String game) {
        return where("collects", "user_id", u.get("id")).stream().filter(c -> s(c.get("game_id")).equals(game)).findFirst().orElse(null);
    }

    static Map<String, Object> share(Object title, Object text, Object logo, Object url) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("text", text);
        m.put("logoUrl", logo);
        m.put("shareUrl", url);
        return m;
    }
}
