package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/**
 * 平台接口的替身(stand-in server): 我的: 签到, 我的收藏, 我的评论, 邀请, 绑币, 充值.
 * 用户的 sign_day 是上次签到的纪元日, sign_num 是本周已连签天数. invites 是邀请记录 {user_id 邀请人, account, time, qian};
 * bind_coins 是绑币 {user_id, game_id, bind_coin}, 即用户玩的游戏; recharges 是付过款的充值 {user_id, game_id}.
 */
class MeRoutes {
    /** 签到第 i 天 (从0起) 得 BASE + i * ADD 积分 */
    static final int BASE = 5, ADD = 2;

    static void register() {
        routes.put("point/get_sign_in", r -> GiftRoutes.row("base_point", BASE, "increase_point", ADD, "day", day(r.user())));
        // 一天一次, 积分记进 points
        routes.put("point/sign_in", r -> {
            Map<String, Object> u = r.user();
            long today = LocalDate.now().toEpochDay();
            if (s(u.get("sign_day")).equals("" + today)) throw new Fail(0, "今天已经签到过了");
            int d = day(u), add = BASE + d * ADD;
            u.put("sign_day", today);
            u.put("sign_num", d + 1);
            u.put("jifen", "" + ((int) Double.parseDouble(s(u.get("jifen"))) + add));
            table("points").add(GiftRoutes.row("user_id", u.get("id"), "type", "1", "name", "每日签到", "num", "" + add,
                    "time", "" + System.currentTimeMillis() / 1000));
            r.env.put("return_code", "签到成功, 获得" + add + "积分");
            return null;
        });
        routes.put("game/my_collect_game", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> c : where("collects", "user_id", r.user().get("id"))) l.add(one("games", "id", c.get("game_id")));
            return page(l, r.p("p"));
        });
        // 新的在前, count 是总条数
        routes.put("comment/my_comment", r -> {
            List<Map<String, Object>> l = where("comments", "user_id", r.user().get("id"));
            Collections.reverse(l);
            r.env.put("count", l.size());
            return page(l, r.p("p"));
        });
        routes.put("share/get_user_invite_info", r -> {
            List<Map<String, Object>> l = where("invites", "user_id", r.user().get("id"));
            return GiftRoutes.row("invite_num", l.size(), "award_coin", coin(l));
        });
        routes.put("share/get_my_invite_record", r -> {
            List<Map<String, Object>> l = where("invites", "user_id", r.user().get("id"));
            r.env.put("ptb", coin(l));
            r.env.put("ren", l.size());
            return page(l, r.p("p"));
        });
        routes.put("user/get_user_bind_coin", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> b : where("bind_coins", "user_id", r.user().get("id"))) {
                Map<String, Object> g = one("games", "id", b.get("game_id"));
                l.add(GiftRoutes.row("game_name", g.get("name"), "icon", g.get("iconurl"), "bind_coin", b.get("bind_coin")));
            }
            return page(l, r.p("p"));
        });
        // 用户玩的游戏里有首充折扣的
        routes.put("game/get_user_recharge_game", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> b : where("bind_coins", "user_id", r.user().get("id"))) {
                Map<String, Object> g = one("games", "id", b.get("game_id"));
                if (!s(g.get("shouchong")).isEmpty()) l.add(g);
            }
            return l;
        });
        // 在该游戏付过款的按续充折扣, 否则按首充
        routes.put("game/get_game_recharge_discount", r -> {
            Map<String, Object> g = GameRoutes.game(r.p("game_id"));
            boolean xu = GiftRoutes.mine("recharges", r.user(), "game_id", r.p("game_id")) != null;
            return GiftRoutes.row("type", xu ? "续充" : "首充", "discount", g.get(xu ? "xuchongchong" : "shouchong"));
        });
        // 下单: 付款要第三方回调, 这里没有, 订单一直未付
        routes.put("pay/recharge", r -> {
            Map<String, Object> u = tokens.get(r.p("user_sign"));
            if (u == null) throw new Fail(-1, "请先登录");
            if (Double.parseDouble(r.p("pay_amount")) <= 0) throw new Fail(0, "充值金额有误");
            Map<String, Object> o = GiftRoutes.row("order_no", "" + System.currentTimeMillis() + table("orders").size(),
                    "user_id", u.get("id"), "good_type", r.p("good_type"), "game_id", r.p("game_id"), "good_id", r.p("good_id"),
                    "pay_amount", r.p("pay_amount"), "payType", r.p("payType"), "paid", 0);
            table("orders").add(o);
            return o.get("order_no");
        });
    }

    /** 本周已连签的天数: 上次签到不是今天或昨天就断了, 签满7天从头来 */
    static int day(Map<String, Object> u) {
        if (u.get("sign_day") == null) return 0;
        long last = Long.parseLong(s(u.get("sign_day"))), today = LocalDate.now().toEpochDay();
        int n = Integer.parseInt(s(u.get("sign_num")));
        return last < today - 1 || last == today - 1 && n == 7 ? 0 : n;
    }

    /** 邀请得到的平台币合计 */
    static String coin(List<Map<String, Object>> l) {
        return s(l.stream().mapToDouble(m -> Double.parseDouble(s(m.get("qian")))).sum());
    }
}
