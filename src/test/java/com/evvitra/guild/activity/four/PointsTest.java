/*
 * Robolectric tests for the points shop, converting points into platform coins, exchange records
 * and the my-points screen, all run against StubServer. setUp logs in, resets the user's balance
 * to 1000, restocks goods 1 and 2 and makes sure the user has an address, so every test starts
 * from known balances. The helpers click and then wait, open a goods detail once its data and
 * balance label have loaded, and take the two purchase paths: an address popup for physical goods
 * and a confirm dialog for virtual goods. Assertions read both the views and the StubServer rows
 * that the activities' requests change.
 */
package com.evvitra.guild.activity.four;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvitra.bean.JiFenBean;
import com.evvitra.guild.Fragment.shop.ShopFragment;
import com.evvitra.guild.R;
import com.evvitra.guild.Stand;
import com.evvitra.guild.adapter.JiFenFragmentAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27 points shop, J28 points to platform coins, J29 exchange records, J30 my points, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    /**
     * Holds the user's StubServer row by reference, so user.get("jifen") shows the balance the
     * requests have changed, without a refetch.
     */
    Map<String, Object> user;

    @Before
    public void setUp() throws Exception {
        Stand.login();
        user = StubServer.one("users", "phone", Stand.PHONE);
        // Balances and stock are stored as strings, and every assertion compares them as strings.
        user.put("jifen", "1000");
        StubServer.one("goods", "id", 1).put("shuliang", "5");
        StubServer.one("goods", "id", 2).put("shuliang", "10");
        // Adds an address only when the user has none, so running setUp again never adds a second
        // address; the double id matches how numeric ids appear in the tables.
        if (StubServer.where("addresses", "user_id", user.get("id")).isEmpty()) {
            Map<String, Object> a = new HashMap<>();
            a.put("id", 99.0);
            a.put("user_id", user.get("id"));
            a.put("name", "张三");
            a.put("phone", "13800000001");
            a.put("shiqu", "广东深圳");
            a.put("address", "科技园1号");
            StubServer.table("addresses").add(a);
        }
    }

    static void click(View v) {
        v.performClick();
        // The condition is already true, so the call is used only for what Stand.waitFor does
        // before it checks, giving the click's asynchronous work a chance to run.
        Stand.waitFor(() -> true);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static boolean toast(String s) {
        return Stand.waitFor(() -> s.equals(ShadowToast.getTextOfLatestToast()));
    }

    static ShopDetActivity det(String id) {
        ShopDetActivity a = Robolectric.buildActivity(ShopDetActivity.class, new Intent().putExtra("id", id)).setup().get();
        // Waits for both the bean and a numeric available-points label, because the balance comes
        // from a separate request that may finish later.
        assertTrue(Stand.waitFor(() -> a.shopDetBean != null && a.keyongjifen.getText().toString().matches("可用积分：\\d+")));
        return a;
    }

    /** 实物: 地址弹窗载入默认地址后确认 */
    static void buyPhysical(ShopDetActivity a) {
        click(a.duihuan);
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = p.getContentView();
        // The popup's address section becomes visible only after the default address loads;
        // confirming earlier would send no address.
        assertTrue(Stand.waitFor(() -> v.findViewById(R.id.address_you).getVisibility() == View.VISIBLE));
        click(v.findViewById(R.id.duihuan));
        // The popup closes after the request returns whether or not the exchange succeeds, because
        // the refused case in notEnoughPointsAndOutOfStockRefused also goes through here.
        assertTrue(Stand.waitFor(() -> !p.isShowing()));
    }

    /** 虚拟: 确认对话框 */
    static void buyVirtual(ShopDetActivity a) {
        click(a.duihuan);
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.duihuan));
        assertTrue(Stand.waitFor(() -> !d.isShowing()));
    }

    static DHPTBActivity convert(String n) {
        DHPTBActivity a = Robolectric.buildActivity(DHPTBActivity.class).setup().get();
        // Waits for the balance before typing, so the points check runs against the fetched value.
        assertTrue(Stand.waitFor(() -> a.jifen.getText().length() > 0));
        a.shuliang.setText(n);
        click(a.duihuan);
        return a;
    }

    @Test
    public void shopExchangesPhysicalAndVirtual() {
        ActivityController<ShopFragment> c = Robolectric.buildActivity(ShopFragment.class).setup();
        ShopFragment shop = c.get();
        GridView grid = shop.findViewById(R.id.data);
        // Expects four goods and the header balance 1000 set in setUp.
        assertTrue(Stand.waitFor(() -> grid.getAdapter().getCount() == 4 && "1000".equals(text(shop.getWindow().getDecorView(), R.id.jifen))));
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent i = shadowOf(shop).getNextStartedActivity();
        assertEquals("1", i.getStringExtra("id"));

        ShopDetActivity a = det("1");
        assertEquals("公会定制T恤", a.title.getText().toString());
        // Raising the quantity to 2 doubles the price to 600; buying then takes 1000 to 400 points
        // and stock from 5 to 3.
        click(a.jia);
        assertEquals("2", a.shu.getText().toString());
        assertEquals("600", a.shopjifen.getText().toString());
        buyPhysical(a);
        assertTrue(toast("兑换成功"));
        assertEquals("400", user.get("jifen"));
        assertEquals("3", StubServer.one("goods", "id", 1).get("shuliang"));

        ShopDetActivity b = det("2");
        click(b.jia);
        // Virtual goods are capped at one per exchange: the increase is refused with a toast. The
        // purchase costs 100, taking 400 to 300 points and stock from 10 to 9.
        assertTrue(toast("虚拟物品一次兑换一个"));
        assertEquals("1", b.shu.getText().toString());
        buyVirtual(b);
        assertTrue(toast("兑换成功"));
        assertEquals("300", user.get("jifen"));
        assertEquals("9", StubServer.one("goods", "id", 2).get("shuliang"));

        // Pausing and resuming makes the shop reload the balance, which must now show 300.
        c.pause().resume();
        assertTrue(Stand.waitFor(() -> "300".equals(text(shop.getWindow().getDecorView(), R.id.jifen))));
    }

    @Test
    public void notEnoughPointsAndOutOfStockRefused() {
        // Goods 3 costs more than the 1000 available, so the exchange is refused and neither the
        // balance nor the stock of 3 changes.
        buyPhysical(det("3"));
        assertTrue(toast("积分不足"));
        assertEquals("1000", user.get("jifen"));
        assertEquals("3", StubServer.one("goods", "id", 3).get("shuliang"));
        // Goods 4 is refused at the first click, so no popup or dialog is awaited.
        click(det("4").duihuan);
        assertTrue(toast("库存不足"));
    }

    @Test
    public void pointsToPlatformCoins() {
        DHPTBActivity a = Robolectric.buildActivity(DHPTBActivity.class).setup().get();
        assertTrue(Stand.waitFor(() -> "可用积分：1000".equals(a.jifen.getText().toString())));
        assertEquals("兑换比例：10积分=1平台币", a.bili.getText().toString());
        a.shuliang.setText("5");
        // At 10 points per platform coin, typing 5 shows a cost of 50, and converting leaves 950.
        assertEquals("消耗积分：50", a.xhjifen.getText().toString());
        click(a.duihuan);
        assertTrue(Stand.waitFor(() -> "可用积分：950".equals(a.jifen.getText().toString())));
        // After a successful conversion the quantity field is empty, so clicking again asks for a
        // quantity.
        click(a.duihuan);
        assertTrue(toast("请输入兑换数量"));
        // 200 coins would cost 2000 points, more than 950, so nothing is deducted.
        a.shuliang.setText("200");
        click(a.duihuan);
        assertTrue(toast("积分不足"));
        assertEquals("950", user.get("jifen"));
    }

    @Test
    public void recordsFilterAndDetail() {
        buyPhysical(det("1"));
        buyVirtual(det("2"));
        convert("1");
        // 1000 − 300 for one T-shirt − 100 for the diamond card − 10 for one coin gives 590.
        assertTrue(Stand.waitFor(() -> "590".equals(user.get("jifen"))));
        // Sums the num of every type "2" points row instead of hard-coding a total, so spending
        // rows the user already had are counted too.
        long spent = StubServer.where("points", "user_id", user.get("id")).stream()
                .filter(m -> "2".equals(m.get("type"))).mapToLong(m -> Long.parseLong((String) m.get("num"))).sum();

        MyDHJLActivity a = Robolectric.buildActivity(MyDHJLActivity.class).setup().get();
        // The records are listed newest first: the coin conversion, then the diamond card, then
        // the T-shirt.
        assertTrue(Stand.waitFor(() -> a.list.size() >= 3 && a.jifen.getText().toString().equals("" + spent)));
        assertEquals("兑换平台币 x1", a.list.get(0).name);
        assertEquals("10", a.list.get(0).num);
        assertEquals("兑换星辰传说钻石卡 x1", a.list.get(1).name);
        assertEquals("兑换公会定制T恤 x1", a.list.get(2).name);

        click(a.shuaixuan);
        View f = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The shop filter reloads the list with type "2" entries only.
        click(f.findViewById(R.id.shop));
        assertTrue(Stand.waitFor(() -> a.list.get(0).type.equals("2")));
        for (JiFenBean b : a.list) assertEquals("2", b.type);

        // Of the filtered rows, index 0 is the virtual card, whose detail shows a 16-character
        // activation code, and index 1 is the T-shirt, whose detail joins region and street into
        // one address.
        for (int i = 0; i < 2; i++) {
            a.jlListview.performItemClick(a.jlListview.getAdapter().getView(i, null, a.jlListview), i, 0);
            Intent it = shadowOf(a).getNextStartedActivity();
            assertEquals("" + a.list.get(i).id, it.getStringExtra("id"));
            DHXQActivity d = Robolectric.buildActivity(DHXQActivity.class, it).setup().get();
            if (i == 0) {
                assertTrue(Stand.waitFor(() -> d.jihuoma.getText().length() == 16));
                assertEquals(View.VISIBLE, d.jihuoLayout.getVisibility());
            } else {
                assertTrue(Stand.waitFor(() -> "张三".equals(d.mingzi.getText().toString())));
                assertEquals("广东深圳科技园1号", d.address.getText().toString());
            }
        }
        // 筛选没有记录时列表清空
        StubServer.table("buys").removeIf(b -> "3".equals(b.get("type")));
        click(a.shuaixuan);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ptb));
        // With type "3" buys removed, the ptb filter must leave the adapter empty rather than keep
        // the earlier rows.
        assertTrue(Stand.waitFor(() -> a.jlListview.getAdapter().getCount() == 0));
    }

    @Test
    public void myPointsTabsAndGuide() {
        // Converting 2 coins costs 20 points, leaving 980.
        convert("2");
        MyJiFenActivity a = Robolectric.buildActivity(MyJiFenActivity.class).setup().get();
        assertTrue(Stand.waitFor(() -> "980".equals(a.jifen.getText().toString())));
        JiFenFragmentAdapter ad = (JiFenFragmentAdapter) a.jfViewpager.getAdapter();
        // The second tab's fragment has a view only after the pager has created it, so its list is
        // read only after this wait.
        assertTrue(Stand.waitFor(() -> ad.getItem(1).getView() != null));
        ListView hq = ad.getItem(0).getView().findViewById(R.id.listview);
        ListView sy = ad.getItem(1).getView().findViewById(R.id.listview);
        assertTrue(Stand.waitFor(() -> hq.getCount() >= 2 && sy.getCount() >= 1));
        // The last row of the gain tab must read +100.
        assertEquals("+100", text(hq.getAdapter().getView(hq.getCount() - 1, null, hq), R.id.num));
        View row = sy.getAdapter().getView(0, null, sy);
        assertEquals("兑换平台币 x2", text(row, R.id.name));
        assertEquals("-20", text(row, R.id.num));
        a.btnSy.performClick();
        assertEquals(1, a.jfViewpager.getCurrentItem());

        // The guide link starts an intent, and that same intent is used to build the guide
        // activity, whose content must mention 签到.
        click(a.fangfa);
        Intent i = shadowOf(a).getNextStartedActivity();
        JiFenguideActivity g = Robolectric.buildActivity(JiFenguideActivity.class, i).setup().get();
        assertTrue(Stand.waitFor(() -> g.neirong.getText().toString().contains("签到")));
    }
}
