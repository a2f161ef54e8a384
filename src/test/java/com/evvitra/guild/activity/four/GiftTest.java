/*
 * Tests of the gift centre, my gifts, vouchers and the K-coin mall with its payment screen. reset
 * starts each test logged out and forces ButterKnife's static click switch back on. The helpers
 * lay lists out at a fixed size so rows exist and can be clicked, simulate a pull-up drag on a
 * SpringView, and poll for row counts and toasts. Several tests add rows to StubServer tables and
 * remove them at the end so later tests see the original data.
 */
package com.evvitra.guild.activity.four;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitra.Tools.DbUtils;
import com.evvitra.bean.AboutUs;
import com.evvitra.bean.EvenBean;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.Fragment.gift.GiftFragment;
import com.evvitra.guild.R;
import com.evvitra.guild.Stand;
import com.evvitra.guild.activity.FuliDetActivity;
import com.evvitra.guild.view.GiftDialog;
import com.evvitra.guild.view.SuccessDialog;
import com.evvitra.guild.view.TiShiDialog;
import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.callback.AliPayListener;
import com.mc.developmentkit.pay.MCThirdPartyPay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23 gift centre, J24 my gifts, J25 vouchers, J26 K-coin mall and payment, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    /** 未登录开始; ButterKnife 的防连点开关是静态的, 上个测试最后一次点击后没来得及恢复 */
    @Before
    public void reset() throws Exception {
        // No stored user, so every test starts logged out.
        DbUtils.getDB().delete(UserInfo.class);
        Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        f.setAccessible(true);
        // Writes the private static flag directly, as the View.post that would turn it back on may
        // not have run.
        f.set(null, true);
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** 第 i 行: 先排版, 让行挂在窗口上 (ButterKnife 的防连点要靠 View.post 恢复) */
    static View row(Activity a, int list, int i) {
        ListView l = a.findViewById(list);
        // A fixed 480 by 4000 layout creates the child views; getChildAt returns null for a row
        // that was not laid out.
        l.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        l.layout(0, 0, 480, 4000);
        return l.getChildAt(i);
    }

    /** 在列表底部上拉 (加载更多); 上一次的加载没收起就拉不动 */
    static void pullUp(Activity a) {
        pullUp(a.findViewById(R.id.springview));
    }

    static void pullUp(View s) {
        s.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        s.layout(0, 0, 480, 4000);
        // Down at y 3000, move to 2000, then up: a 1000-pixel upward drag at x 10 that asks the
        // SpringView to load more.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 3000}, {MotionEvent.ACTION_MOVE, 2000}, {MotionEvent.ACTION_UP, 2000}})
            s.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 10, e[1], 0));
    }

    static boolean rows(Activity a, int list, int n) {
        // Counts adapter items, not laid-out children.
        return Stand.waitFor(() -> ((ListView) a.findViewById(list)).getAdapter().getCount() == n);
    }

    static String text(Object v, int id) {
        // Looks the id up in an Activity, a Dialog or a View; any other type fails the cast to
        // View.
        View view = v instanceof Activity ? ((Activity) v).findViewById(id) : v instanceof Dialog
                ? ((Dialog) v).findViewById(id) : ((View) v).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    static boolean toast(String s) {
        return Stand.waitFor(() -> s.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void search(Activity a, String s) {
        ((EditText) a.findViewById(R.id.game_name)).setText(s);
        a.findViewById(R.id.sreach).performClick();
    }

    /** 进入"星辰传说"的礼包列表 */
    static GiftListActivity gifts() {
        // Three gift games at first; searching "星辰" leaves one, and its look button opens
        // GiftListActivity with 2 gifts.
        GiftFragment a = open(GiftFragment.class, null);
        assertTrue(rows(a, R.id.giftList, 3));
        search(a, "星辰");
        assertTrue(rows(a, R.id.giftList, 1));
        row(a, R.id.giftList, 0).findViewById(R.id.look).performClick();
        GiftListActivity l = open(GiftListActivity.class, next(a));
        assertTrue(rows(l, R.id.list, 2));
        return l;
    }

    @Test
    public void giftCentreClaimAndDetail() throws Exception {
        Stand.login();
        GiftListActivity l = gifts();
        assertEquals("剩余：20", text(row(l, R.id.list, 0), R.id.shengyu));
        row(l, R.id.list, 0).findViewById(R.id.look).performClick();
        assertTrue(Stand.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftDialog));
        // Claiming shows a GiftDialog with a 12-character code.
        assertEquals(12, text(ShadowDialog.getLatestDialog(), R.id.code).length());
        ShadowDialog.getLatestDialog().findViewById(R.id.fuzhi).performClick();
        l = gifts();
        // Reopened from the start, the same gift now has 19 left, and claiming it again gives
        // "您已经领取过该礼包".
        assertEquals("剩余：19", text(row(l, R.id.list, 0), R.id.shengyu));
        row(l, R.id.list, 0).findViewById(R.id.look).performClick();
        assertTrue(toast("您已经领取过该礼包"));

        ListView list = l.findViewById(R.id.list);
        // An item click, not the look button, opens the detail screen.
        list.performItemClick(row(l, R.id.list, 0), 0, 0);
        GiftDetActivity d = open(GiftDetActivity.class, next(l));
        assertTrue(Stand.waitFor(() -> text(d, R.id.title).equals("星辰传说新手礼包")));
        assertEquals("剩余数量：19", text(d, R.id.shuliang));
        assertEquals("有效日期：永久有效", text(d, R.id.riqi));
    }

    @Test
    public void giftRules() throws Exception {
        GiftFragment a = open(GiftFragment.class, null);
        search(a, "没有这个游戏");
        assertTrue(Stand.waitFor(() -> text(a, R.id.error_text).equals("未搜索到数据")));
        assertEquals(View.VISIBLE, a.findViewById(R.id.error_layout).getVisibility());

        DbUtils.getDB().delete(AboutUs.class);
        GiftDetActivity d = open(GiftDetActivity.class, new Intent().putExtra("id", "3"));
        // With no AboutUs row the QQ text is empty; after saving one, it shows with the "客服QQ："
        // prefix.
        assertEquals("", text(d, R.id.qq));
        d.findViewById(R.id.duihuan).performClick();
        // Claiming without login only gives a toast.
        assertTrue(toast("请先登录"));
        Stand.login();
        AboutUs about = new AboutUs();
        about.id = 2;
        about.kefuQQ = "800012345";
        DbUtils.getDB().saveOrUpdate(about);
        GiftDetActivity d2 = open(GiftDetActivity.class, new Intent().putExtra("id", "3"));
        assertEquals("客服QQ：800012345", text(d2, R.id.qq));
        d2.findViewById(R.id.duihuan).performClick();
        assertTrue(toast("礼包已经领完了"));
        // Gift 3 is used up: a toast and no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void myGiftsPageAndDelete() throws Exception {
        UserInfo u = Stand.login();
        // Swaps in user 2's token, so the server answers for user 2, who has no gifts at first.
        u.token = StubServer.login(StubServer.one("users", "id", 2));
        DbUtils.getDB().saveOrUpdate(u);
        MyGiftActivity m = open(MyGiftActivity.class, null);
        assertTrue(Stand.waitFor(() -> text(m, R.id.error_text).equals("您还没有领取过礼包哦")));

        GiftDetActivity d = open(GiftDetActivity.class, new Intent().putExtra("id", "4"));
        d.findViewById(R.id.duihuan).performClick();
        assertTrue(Stand.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftDialog));
        String code = text(ShadowDialog.getLatestDialog(), R.id.code);
        // Eleven more records for user 2; together with the claim that makes 12, more than one
        // page of 10.
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> r = new HashMap<>();
            r.put("user_id", 2);
            r.put("gift_id", 100 + i);
            r.put("giftbag_name", "礼包" + i);
            r.put("novice", "CODE" + i);
            StubServer.table("gift_records").add(r);
        }
        MyGiftActivity m2 = open(MyGiftActivity.class, null);
        assertTrue(rows(m2, R.id.listView_my_gift, 10));
        assertEquals("萌宠大作战萌新礼包", text(row(m2, R.id.listView_my_gift, 0), R.id.gift_name));
        // The gift just claimed heads the list with its code.
        assertEquals("激活码：" + code, text(row(m2, R.id.listView_my_gift, 0), R.id.code));
        // 首页删掉一个, 上拉后它不会回来
        row(m2, R.id.listView_my_gift, 0).findViewById(R.id.delete).performClick();
        assertTrue(toast("删除成功"));
        assertEquals(9, ((ListView) m2.findViewById(R.id.listView_my_gift)).getAdapter().getCount());
        pullUp(m2);
        assertTrue(rows(m2, R.id.listView_my_gift, 10));
        assertEquals("礼包1", text(row(m2, R.id.listView_my_gift, 0), R.id.gift_name));
        pullUp(m2);
        // A further pull finds nothing more.
        assertTrue(toast("已经到底了~"));
        MyGiftActivity m3 = open(MyGiftActivity.class, null);
        assertTrue(rows(m3, R.id.listView_my_gift, 10));
        assertEquals("礼包1", text(row(m3, R.id.listView_my_gift, 0), R.id.gift_name));
    }

    @Test
    public void vouchersSearchAndClaim() throws Exception {
        Stand.login();
        WelfareActivity w = open(WelfareActivity.class, null);
        assertTrue(rows(w, R.id.listview, 2));
        search(w, "");
        // An empty search is refused with a toast; an unknown name shows "未查询到数据" and empties the
        // list.
        assertTrue(toast("请输入游戏名称"));
        search(w, "没有这个游戏");
        assertTrue(toast("未查询到数据"));
        assertEquals(0, ((ListView) w.findViewById(R.id.listview)).getCount());
        search(w, "烈焰");
        assertTrue(rows(w, R.id.listview, 1));
        assertEquals("1种", text(row(w, R.id.listview, 0), R.id.gift_num));
        row(w, R.id.listview, 0).findViewById(R.id.look).performClick();
        FuliDetActivity f = open(FuliDetActivity.class, next(w));
        assertEquals("烈焰战神", text(f, R.id.name));
        assertTrue(rows(f, R.id.listview, 1));
        // 80 of 80 left before claiming; after the SuccessDialog is closed the row reads "已领取" and
        // 79/80, and a second claim gives "您已经领取过了".
        assertEquals("80/80", text(row(f, R.id.listview, 0), R.id.shengyu));
        row(f, R.id.listview, 0).findViewById(R.id.lingqu).performClick();
        assertTrue(Stand.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertTrue(Stand.waitFor(() -> text(row(f, R.id.listview, 0), R.id.lingqu).equals("已领取")));
        assertEquals("79/80", text(row(f, R.id.listview, 0), R.id.shengyu));
        row(f, R.id.listview, 0).findViewById(R.id.lingqu).performClick();
        assertTrue(toast("您已经领取过了"));

        FuliDetActivity f1 = open(FuliDetActivity.class, new Intent().putExtra("id", "1"));
        assertTrue(rows(f1, R.id.listview, 2));
        // 显示过"已领取"的行换给没领的券, 要变回"领取"
        ListView l1 = f1.findViewById(R.id.listview);
        // Binds f1's row 0 into the row view from f that showed "已领取"; the button must read "领取"
        // again.
        assertEquals("领取", text(l1.getAdapter().getView(0, row(f, R.id.listview, 0), l1), R.id.lingqu));
        row(f1, R.id.listview, 1).findViewById(R.id.lingqu).performClick();
        // The second voucher of game 1 is used up.
        assertTrue(toast("代金券已经领完了"));
        DbUtils.getDB().delete(UserInfo.class);
        row(f1, R.id.listview, 0).findViewById(R.id.lingqu).performClick();
        // With the user deleted, claiming gives "请先登录~".
        assertTrue(toast("请先登录~"));

        // 查询后上拉只加载查询的下一页, 新的查询从第一页开始
        for (int i = 101; i <= 111; i++) {
            Map<String, Object> g = new HashMap<>(), v = new HashMap<>();
            g.put("id", i);
            g.put("name", "测试游戏" + i);
            v.put("game_id", i);
            StubServer.table("games").add(g);
            StubServer.table("vouchers").add(v);
        }
        WelfareActivity w2 = open(WelfareActivity.class, null);
        assertTrue(rows(w2, R.id.listview, 10));
        search(w2, "烈焰");
        assertTrue(rows(w2, R.id.listview, 1));
        // After a search with one result, the pull must ask for that search's next page, which is
        // empty, so the list stays at 1 instead of gaining unfiltered rows.
        pullUp(w2);
        assertTrue(toast("已经到底了~"));
        assertEquals(1, ((ListView) w2.findViewById(R.id.listview)).getCount());
        search(w2, "测试");
        // A new search starts again at page 1: 10 of the 11 "测试" games, and the pull adds the
        // 11th.
        assertTrue(rows(w2, R.id.listview, 10));
        pullUp(w2);
        assertTrue(rows(w2, R.id.listview, 11));
        StubServer.table("games").removeIf(g -> String.valueOf(g.get("name")).startsWith("测试游戏"));
        // The added vouchers are the only ones without an "id" key, which is how they are removed.
        StubServer.table("vouchers").removeIf(v -> !v.containsKey("id"));
    }

    @Test
    public void kbMallPayIsUnpaid() throws Exception {
        Stand.login();
        GameGiftFragment g = open(GameGiftFragment.class, null);
        assertTrue(rows(g, R.id.giftList, 2));
        assertEquals("2种", text(row(g, R.id.giftList, 0), R.id.gift_num));
        row(g, R.id.giftList, 0).findViewById(R.id.look).performClick();
        KbDetActivity k = open(KbDetActivity.class, next(g));
        assertEquals("星辰传说", text(k, R.id.title));
        assertTrue(rows(k, R.id.giftList, 2));
        // The first K-coin item costs 88 and opens PayKActivity with its name and amount filled
        // in.
        assertEquals("现价：￥88", text(row(k, R.id.giftList, 0), R.id.tv_xian));
        row(k, R.id.giftList, 0).findViewById(R.id.look).performClick();
        PayKActivity p = open(PayKActivity.class, next(k));
        assertEquals("星辰传说100K币", p.name.getText().toString());
        assertEquals("88", p.jine.getText().toString());

        String[] res = new String[1];
        Field f = MCThirdPartyPay.class.getDeclaredField("instance");
        f.setAccessible(true);
        // Replaces MCThirdPartyPay's static instance with a subclass that records the result
        // string before passing it on; null is written back once a result has arrived.
        f.set(null, new MCThirdPartyPay() {
            @Override
            public void aliPay(Activity a, String url, GetPaidInfo info, AliPayListener l) {
                super.aliPay(a, url, info, r -> l.zfbPayResult(res[0] = r));
            }
        });
        p.queren.performClick();
        assertTrue(Stand.waitFor(() -> res[0] != null));
        f.set(null, null);
        // The recorded result does not contain 9000, and no dialog appears.
        assertTrue(!res[0].contains("9000"));
        assertNull(ShadowDialog.getLatestDialog());

        // 只在测试里: 支付宝回报已支付
        p.zfbPayResult("{\"code\":\"9000\"}");
        Dialog t = ShadowDialog.getLatestDialog();
        assertTrue(t instanceof TiShiDialog);
        assertEquals("付款后10分钟内到账", text(t, R.id.tv_kb_time));
        t.findViewById(R.id.btn_kb_sure).performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void payChecksItsFields() throws Exception {
        Stand.login();
        // The name extra equals the prompt text, so confirming reports that no game is chosen.
        PayKActivity p = open(PayKActivity.class, new Intent().putExtra("name", "请选择充值游戏").putExtra("pic", "6"));
        p.queren.performClick();
        assertTrue(toast("请选择充值游戏"));
        p.name.setText("星辰传说100K币");
        p.jine.setText("");
        p.queren.performClick();
        assertTrue(toast("请输入充值金额"));
        p.jine.setText("88");
        p.zfb.setChecked(false);
        p.queren.performClick();
        assertTrue(toast("请选择一种支付方式"));
        p.wx.setChecked(true);
        // Checking wx unchecks zfb, so only one payment method is selected at a time.
        assertTrue(!p.zfb.isChecked());
        // 微信支付的结果由事件送来 (只在测试里)
        EvenBean paid = new EvenBean();
        paid.zhifu = 2;
        // An event with zhifu 2 passed to tanchuang shows a TiShiDialog.
        p.tanchuang(paid);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TiShiDialog);
    }
}
