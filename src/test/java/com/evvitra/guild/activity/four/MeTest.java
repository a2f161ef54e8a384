/*
 * Robolectric tests for the "me" screens (collection, my comments, invitations and app sharing,
 * bind coins, recharge), run against StubServer tables. Each test seeds or prunes stub rows,
 * builds the activity, then polls with Stand.waitFor until the asynchronous loads reach the views.
 * The static helpers wrap those polls (exact label text, latest toast, exact adapter row count)
 * and read a row's text. Before each test, ButterKnife's debounced clicks are re-enabled so the
 * first click registers. Most tests log in through Stand.login; loginOther replaces the stored
 * user with seed user 2 to reach empty states.
 */
package com.evvitra.guild.activity.four;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitra.Tools.DbUtils;
import com.evvitra.bean.AboutUs;
import com.evvitra.bean.ShareInfo;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.Fragment.my.ChongFragment;
import com.evvitra.guild.R;
import com.evvitra.guild.Stand;

import butterknife.internal.DebouncingOnClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.xutils.x;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J33 collection, J34 my comments, J35 invitations, J36 sharing the app, J37 bind coins, J38 recharge. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /** A click whose re-enable was dropped with the last test's looper would swallow this test's first click. */
    @Before
    public void clicksEnabled() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Casts v to TextView, so passing any other view fails inside the poll; the match is exact,
     * not a prefix.
     */
    static boolean shows(View v, String s) {
        return Stand.waitFor(() -> s.equals(((TextView) v).getText().toString()));
    }

    static boolean toast(String s) {
        return Stand.waitFor(() -> s.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The null check is needed because the adapter is only attached once the request returns; the
     * count must equal n exactly, so extra rows fail as surely as missing ones.
     */
    static boolean rows(ListView l, int n) {
        return Stand.waitFor(() -> l.getAdapter() != null && l.getAdapter().getCount() == n);
    }

    /**
     * Runs tasks queued on the main looper, such as ButterKnife's posted re-enable of clicks, so a
     * following click is not swallowed.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Logs in the seed user 2, who has nothing collected, invited or bound. */
    static void loginOther() throws Exception {
        // Runs the normal login first, then overwrites the stored user below so requests carry
        // user 2's id and token.
        Stand.login();
        UserInfo u = new UserInfo();
        u.id = 2;
        u.token = StubServer.login(StubServer.one("users", "phone", "13800000002"));
        // Clears every stored UserInfo before saving, so user 2 is the only logged-in record the
        // activities can read.
        DbUtils.getDB().delete(UserInfo.class);
        DbUtils.getDB().saveOrUpdate(u);
    }

    @Test
    public void collectionListsOpensAndCancelsAGame() throws Exception {
        UserInfo me = Stand.login();
        // Drops collects whose user_id prints as 1 or 1.0, covering both integer and double forms
        // of the id, so the list holds only the row added below.
        StubServer.table("collects").removeIf(c -> c.get("user_id").toString().matches("1(\\.0)?"));
        Map<String, Object> c = new HashMap<>();
        c.put("user_id", me.id);
        c.put("game_id", "1");
        StubServer.table("collects").add(c);
        MyCollectionActivity a = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        assertTrue(rows(a.myshoulist, 1));
        View row = a.myshoulist.getChildAt(0);
        assertEquals("星辰传说", text(row, R.id.home_game_name));
        // An item click must start GameDetActivity carrying the game id as the string extra "id".
        a.myshoulist.performItemClick(row, 0, 0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(GameDetActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("id"));
        // The row's cancel button removes the collect on the server; with no rows left, the screen
        // must show the empty message and the error layout.
        row.findViewById(R.id.quxiao).performClick();
        assertTrue(shows(a.errorText, "还没有收藏游戏"));
        assertEquals(View.VISIBLE, a.errorLayout.getVisibility());
        assertTrue(StubServer.where("collects", "user_id", me.id).isEmpty());
    }

    @Test
    public void myCommentsListThePostedCommentWithTheCount() throws Exception {
        UserInfo me = Stand.login();
        Map<String, Object> c = new HashMap<>();
        c.put("user_id", me.id);
        c.put("game_id", "2");
        c.put("name", "玩家小明");
        c.put("icon", "");
        c.put("conte", "越玩越上头");
        c.put("time", "1700000000");
        StubServer.table("comments").add(c);
        // n counts every comment of this user, seeded ones included, so the header and row count
        // follow the seed: with two seeded comments n is 3 and the header must read 共3条评论.
        int n = StubServer.where("comments", "user_id", me.id).size();
        MyCommentActivity a = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        assertTrue(shows(a.tiao, "共" + n + "条评论"));
        assertTrue(rows(a.plListview, n));
        assertEquals("越玩越上头", text(a.plListview.getAdapter().getView(0, null, a.plListview), R.id.conte));
    }

    @Test
    public void invitationTotalsRecordsAndTheAppShare() throws Exception {
        Stand.login();
        // Removing the cached AboutUs forces the share flow to fetch it; the row with id 2 is
        // checked after the share intent.
        DbUtils.getDB().delete(AboutUs.class);
        MyShareActivity a = Robolectric.buildActivity(MyShareActivity.class).setup().get();
        assertTrue(shows(a.pingtaibi, "12"));
        assertTrue(shows(a.haoyou, "2"));
        a.haoyou.performClick();
        assertEquals(MyInvitationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Drains the looper so the debounce re-enable from the haoyou click runs; otherwise the
        // yaoqing click would be ignored.
        idle();
        a.yaoqing.performClick();
        // The share intent starts only after an asynchronous fetch, so this polls with peek, which
        // leaves the intent for the get on the next line.
        assertTrue(Stand.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareAppActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("name", 0));
        assertEquals("http://www.server.example/down.html", ((ShareInfo) i.getSerializableExtra("shareInfo")).shareUrl);
        assertEquals("800012345", DbUtils.getDB().findById(AboutUs.class, 2).kefuQQ);

        MyInvitationActivity b = Robolectric.buildActivity(MyInvitationActivity.class).setup().get();
        assertTrue(rows(b.listview, 2));
        assertEquals("12", b.ptb.getText().toString());
        assertEquals("2", b.ren.getText().toString());
        View row = b.listview.getAdapter().getView(0, null, b.listview);
        // The invitee's account is masked, keeping the first three and the last four digits.
        assertEquals("138****0003", text(row, R.id.account));
        assertEquals("+6平台币", text(row, R.id.qian));
    }

    @Test
    public void bindCoinsPerGame() throws Exception {
        Stand.login();
        BangBiActivity a = Robolectric.buildActivity(BangBiActivity.class).setup().get();
        assertTrue(rows(a.bangbiListview, 2));
        View row = a.bangbiListview.getAdapter().getView(0, null, a.bangbiListview);
        assertEquals("星辰传说", text(row, R.id.name));
        assertEquals("120.00绑币", text(row, R.id.num));
        // A fresh activity is built after switching users; user 2 has no bind coins, so the empty
        // case is reported by toast.
        loginOther();
        Robolectric.buildActivity(BangBiActivity.class).setup();
        assertTrue(toast("还没有绑币"));
    }

    /**
     * Picks a page by its index in the fragment manager's list, which assumes page 0 is platform
     * coins and page 1 is the discount page.
     */
    ChongFragment page(ChongActivity a, int i) {
        List<Fragment> f = a.getSupportFragmentManager().getFragments();
        return (ChongFragment) f.get(i);
    }

    /**
     * Returns the newest order row, or null when the table is empty; callers then call get on it,
     * so an empty table fails there.
     */
    static Map<String, Object> lastOrder() {
        List<Map<String, Object>> o = StubServer.table("orders");
        return o.isEmpty() ? null : o.get(o.size() - 1);
    }

    @Test
    public void rechargeRefusesEmptyFieldsAndTheStandInNeverPays() throws Exception {
        Stand.login();
        ChongActivity a = Robolectric.buildActivity(ChongActivity.class).setup().get();
        View ptb = page(a, 0).getView();
        // Validation is local, so the toast is checked at once without polling.
        ptb.findViewById(R.id.queren).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) ptb.findViewById(R.id.jine)).setText("50");
        idle();
        ptb.findViewById(R.id.queren).performClick();
        assertEquals("请选择一种支付方式", ShadowToast.getTextOfLatestToast());
        ptb.findViewById(R.id.zfb).performClick();
        idle();
        ptb.findViewById(R.id.queren).performClick();
        // Choosing Alipay (zfb) and confirming still records an order, with the entered amount
        // "50" and good_type "1", while the payment itself reports 支付未完成.
        assertTrue(toast("支付未完成"));
        assertEquals("50", lastOrder().get("pay_amount"));
        assertEquals("1", lastOrder().get("good_type"));

        // The zhekou tab moves the ViewPager to page 1, the per-game discount page.
        a.findViewById(R.id.zhekou).performClick();
        assertEquals(1, ((android.support.v4.view.ViewPager) a.findViewById(R.id.vp)).getCurrentItem());
        View zk = page(a, 1).getView();
        ListView games = (ListView) zk.findViewById(R.id.listview);
        zk.findViewById(R.id.queren).performClick();
        assertEquals("请选择充值游戏", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(games, 2));
        // A null view is enough for this item click; selecting game 0 fills youhui with its
        // first-recharge discount.
        games.performItemClick(null, 0, 0);
        assertTrue(shows(zk.findViewById(R.id.youhui), "首充5折"));
        ((EditText) zk.findViewById(R.id.jine)).setText("100");
        zk.findViewById(R.id.wx).performClick();
        idle();
        // Clearing toasts makes the assertNotEquals below look only at toasts raised after this
        // confirm.
        ShadowToast.reset();
        zk.findViewById(R.id.queren).performClick();
        assertTrue(Stand.waitFor(() -> "2".equals(lastOrder().get("payType"))));
        // The discount applies to the entered amount: 100 at 首充5折 is stored as pay_amount "50.00",
        // with two decimals; choosing wx gives payType "2".
        assertEquals("50.00", lastOrder().get("pay_amount"));
        assertEquals("1", lastOrder().get("game_id"));
        assertNotEquals("充值成功", ShadowToast.getTextOfLatestToast());
        // Calling the result handler directly with code 9000 is the only step that produces 充值成功.
        page(a, 1).zfbPayResult("{\"code\":\"9000\"}");
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
    }
}
