package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/** 平台接口的替身(stand-in server): 首页: 轮播, 六个推荐位; 资讯文章 */
class HomeRoutes {
    // 推荐列表的键 <- 游戏的键
    static final String[] KEYS = {"id", "id", "game_name", "name", "game_score", "rating", "game_size", "size",
            "dow_num", "DownNum", "pack_name", "packname", "icon", "iconurl", "ratio", "fanli", "features", "features"};

    static void register() {
        routes.put("adv/get_slider", r -> table("slider"));
        // type 1..6: rec 推荐的游戏 (可没有), list 每页3个, 超出为空
        routes.put("adv/get_recommend_info", r -> {
            Map<String, Object> t = one("recommend", "type", r.p("type"));
            if (t == null) throw new Fail(0, "没有该推荐位");
            Map<String, Object> m = new LinkedHashMap<>();
            Map<String, Object> g = one("games", "id", t.get("rec"));
            if (g != null) {
                Map<String, Object> rec = new LinkedHashMap<>();
                rec.put("id", g.get("id"));
                rec.put("game_name", g.get("name"));
                rec.put("features", g.get("features"));
                rec.put("show_url", t.get("show_url"));
                m.put("rec", rec);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object id : (List<?>) t.get("ids")) {
                g = one("games", "id", id);
                Map<String, Object> l = new LinkedHashMap<>();
                for (int i = 0; i < KEYS.length; i += 2) l.put(KEYS[i], g.get(KEYS[i + 1]));
                list.add(l);
            }
            int p = Math.max(1, Integer.parseInt(r.p("p")));
            m.put("list", list.subList(Math.min(p * 3 - 3, list.size()), Math.min(p * 3, list.size())));
            return m;
        });
        // type 1 资讯 2 公告 3 活动
        routes.put("article/get_article_lists", r -> page(where("articles", "type", r.p("type")), r.p("p")));
    }
}
