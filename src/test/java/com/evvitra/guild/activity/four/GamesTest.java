/*
 * Tests of the category, ranking, search, discount-zone and server-list screens. open calls
 * Stand.server() before building each activity. The helpers poll until a list fills, render a
 * FenGameAdapter's game ids as a string for order checks, and tap rows to capture the intent each
 * tap starts. click idles the main looper after each click so ButterKnife's debounce lets the next
 * click through.
 */
package com.evvitra.guild.activity.four;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitra.Tools.DbUtils;
import com.evvitra.bean.AppInfo;
import com.evvitra.bean.SreachBean;
import com.evvitra.guild.R;
import com.evvitra.guild.Stand;
import com.evvitra.guild.activity.MainActivity;
import com.evvitra.guild.adapter.FenGameAdapter;
import com.evvitra.guild.view.FlowLayout;
import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static com.evvitra.guild.activity.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8 categories, J9 ranking, J10 search, J11 discount zone, J12 server table, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    static <T extends Activity> T open(Class<T> c, Intent i) {
        // Stand.server() runs before every build, so each activity works against StubServer.
        Stand.server();
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** A tab of the launcher activity, chosen with its bottom button. */
    static Fragment tab(MainActivity a, int button, int page) {
        click(a, button);
        // The test reads the returned fragment's view, which holds only if getItem returns the
        // instance already attached.
        return ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.vp_content)).getAdapter()).getItem(page);
    }

    static ListView filled(View root, int id) {
        ListView l = root.findViewById(id);
        // Fails the test if the adapter never gets a row before Stand.waitFor stops waiting.
        assertTrue(Stand.waitFor(() -> l.getAdapter().getCount() > 0));
        return l;
    }

    static String ids(ListView l) {
        List<Integer> ids = new ArrayList<>();
        // Lists the ids in adapter order, for example "[1, 2]", so order can be checked with one
        // string compare.
        for (AppInfo a : ((FenGameAdapter) l.getAdapter()).getList()) ids.add(a.id);
        return ids.toString();
    }

    static Intent tap(Activity a, ListView l, int i) {
        // Clicks position i with id 0; the result is the intent that click started, or null if
        // there was none.
        l.performItemClick(l, i, 0);
        return shadowOf(a).getNextStartedActivity();
    }

    /** ButterKnife 的点击去抖要等主线程空闲后才放开下一次点击 */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    @Test
    public void categoriesOpenTheirGamesWithSearchAndMore() {
        MainActivity tab = start();
        ListView cats = filled(tab(tab, R.id.rb_gifts, 1).getView(), R.id.list);
        // Three categories; the first passes id "1" and name "角色扮演" to GameCategoryActivity.
        assertEquals(3, cats.getCount());
        Intent i = tap(tab, cats, 0);
        assertEquals(GameCategoryActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("id"));
        assertEquals("角色扮演", i.getStringExtra("name"));

        GameCategoryActivity a = open(GameCategoryActivity.class, i);
        assertEquals("角色扮演", ((TextView) a.findViewById(R.id.title)).getText().toString());
        ListView games = filled(a.getWindow().getDecorView(), R.id.gameList);
        assertEquals("[1, 2]", ids(games));
        ((EditText) a.findViewById(R.id.game_name)).setText("烈焰");
        // Searching inside the category narrows [1, 2] down to [2].
        click(a, R.id.sreach);
        assertTrue(Stand.waitFor(() -> games.getCount() == 1));
        assertEquals("[2]", ids(games));
        // Calls SpringView's private listener directly instead of dragging; with one result there
        // is no further page, so the end-of-list toast appears.
        SpringView.OnFreshListener l = ReflectionHelpers.getField(a.findViewById(R.id.springview), "listener");
        l.onLoadmore();
        assertTrue(Stand.waitFor(() -> "已经到底了~".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(GameDetActivity.class.getName(), tap(a, games, 0).getComponent().getClassName());
    }

    @Test
    public void fourRankingPagesLoadDifferentLists() {
        Fragment tab = tab(start(), R.id.rb_shop, 2);
        assertEquals("排行榜", ((TextView) tab.getView().findViewById(R.id.title)).getText().toString());
        List<Fragment> pages = tab.getChildFragmentManager().getFragments();
        assertEquals(4, pages.size());
        // Expected id order of each of the four ranking pages, in fragment order; the second page
        // lists only two games.
        String[] want = {"[4, 3, 2, 1]", "[2, 3]", "[4, 1, 2, 3]", "[1, 2, 3, 4]"};
        for (int p = 0; p < 4; p++) assertEquals(want[p], ids(filled(pages.get(p).getView(), R.id.list)));
        // btn_down switches the pager to the fourth page, index 3.
        click(tab.getView().findViewById(R.id.btn_down));
        assertEquals(3, ((ViewPager) tab.getView().findViewById(R.id.kf_viewpager)).getCurrentItem());
    }

    @Test
    public void searchKeepsHistoryChipsThatSearchAgain() throws Exception {
        // Clears the stored search history so the first screen starts without chips.
        DbUtils.getDB().delete(SreachBean.class);
        SearchActivity a = open(SearchActivity.class, null);
        ((EditText) a.findViewById(R.id.game_name)).setText("星辰");
        click(a, R.id.sreach);
        ListView result = filled(a.getWindow().getDecorView(), R.id.sreach_listview);
        assertEquals("[1]", ids(result));
        // The history layout stays hidden while results are shown.
        assertEquals(View.GONE, a.findViewById(R.id.lishi_layout).getVisibility());
        ((EditText) a.findViewById(R.id.game_name)).setText("没有这个");
        click(a, R.id.sreach);
        assertTrue(Stand.waitFor(() -> a.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE));
        assertEquals("未找到相关游戏", ((TextView) a.findViewById(R.id.error_text)).getText().toString());

        SearchActivity b = open(SearchActivity.class, null);
        FlowLayout chips = b.findViewById(R.id.show_hot);
        // A new SearchActivity shows both earlier terms as chips, including the one that found
        // nothing, with "星辰" first.
        assertEquals(2, chips.getChildCount());
        assertEquals("星辰", ((TextView) chips.getChildAt(0)).getText().toString());
        click(chips.getChildAt(0));
        assertEquals("[1]", ids(filled(b.getWindow().getDecorView(), R.id.sreach_listview)));
        // Delete clears the chips and the stored table; searching with the empty box then gives
        // "请输入搜索内容".
        click(b, R.id.delete);
        assertEquals(0, chips.getChildCount());
        assertTrue(DbUtils.getDB().findAll(SreachBean.class).isEmpty());
        click(b, R.id.sreach);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void discountZoneOpensTheDiscountBranch() {
        DiscountZoneActivity a = open(DiscountZoneActivity.class, null);
        ListView l = filled(a.getWindow().getDecorView(), R.id.list);
        assertEquals(4, l.getCount());
        View row = l.getAdapter().getView(0, null, l);
        assertEquals("首充5折", ((TextView) row.findViewById(R.id.home_game_shouchong)).getText().toString());
        // 没有续充的行复用给有续充的游戏, 续充又显示
        View reused = l.getAdapter().getView(3, null, l);
        // Row 3 has no 续充 so its view is GONE; rebinding that same view for row 0 must make it
        // visible again.
        assertEquals(View.GONE, reused.findViewById(R.id.home_game_xuchong).getVisibility());
        assertEquals(View.VISIBLE, l.getAdapter().getView(0, reused, l).findViewById(R.id.home_game_xuchong).getVisibility());
        Intent i = tap(a, l, 0);
        // The discount list passes type "折扣", which makes the detail show the discount 5.5 with
        // unit "折" in place of a percentage.
        assertEquals("折扣", i.getStringExtra("type"));
        GameDetActivity det = open(GameDetActivity.class, i);
        TextView zhekou = det.findViewById(R.id.zhekou), fanli = det.findViewById(R.id.fanli);
        assertTrue(Stand.waitFor(() -> "5.5".equals(zhekou.getText().toString())));
        assertEquals("折", fanli.getText().toString());

        // Without the type extra the same field shows the rebate percentage: "10%" for game 1 and
        // "0%" for game 4.
        TextView plain = open(GameDetActivity.class, new Intent().putExtra("id", "1")).findViewById(R.id.fanli);
        assertTrue(Stand.waitFor(() -> "10%".equals(plain.getText().toString())));
        TextView none = open(GameDetActivity.class, new Intent().putExtra("id", "4")).findViewById(R.id.fanli);
        assertTrue(Stand.waitFor(() -> "0%".equals(none.getText().toString())));
    }

    @Test
    public void serverTableSplitsUpcomingFromOpened() {
        StartServerActivity a = open(StartServerActivity.class, null);
        List<Fragment> pages = a.getSupportFragmentManager().getFragments();
        // Fragment order is relied on: the first page holds upcoming servers, the second opened
        // ones.
        ListView jj = filled(pages.get(0).getView(), R.id.list), yk = filled(pages.get(1).getView(), R.id.list);
        assertEquals(2, jj.getCount());
        assertEquals(2, yk.getCount());
        assertEquals("星辰传说 双线2服", text(jj, 0, R.id.qufu));
        assertEquals("即将开服", text(jj, 0, R.id.zhuangtai));
        assertEquals("烈焰战神 火爆1服", text(yk, 0, R.id.qufu));
        assertEquals("已开服", text(yk, 1, R.id.zhuangtai));
        // Tapping the first opened row passes the game id "2" as a string extra.
        assertEquals("2", tap(a, yk, 0).getStringExtra("id"));
    }

    /**
     * Binds a fresh row with a null convertView, so no recycled state affects the text read.
     */
    static String text(ListView l, int row, int id) {
        Adapter ad = l.getAdapter();
        return ((TextView) ad.getView(row, null, l).findViewById(id)).getText().toString();
    }
}
