/*
 * Drives the home tab of MainActivity, reached through MainActivityTest.start(), against the data
 * served by StubServer. The tests wait for the six game lists and the featured blocks to fill,
 * then page the first list with its more button. They also open the banner's page, try the
 * shortcut buttons while logged out, and watch the downloading badge follow DownloadManager.
 * Finally they check that pausing the Home fragment unregisters its six list adapters from
 * DownloadManager's observers. Each test starts from an empty AppInfo table, and every count is
 * read only after Stand.waitFor has seen the asynchronous replies arrive.
 */
package com.evvitra.guild.Fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitra.Tools.DbUtils;
import com.evvitra.bean.AppInfo;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.Stand;
import com.evvitra.guild.activity.MainActivity;
import com.evvitra.guild.activity.four.LoginActivity;
import com.evvitra.guild.activity.four.SearchActivity;
import com.evvitra.guild.activity.four.WebGuanWangActivity;
import com.evvitra.guild.manager.DownloadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;

import static com.evvitra.guild.activity.MainActivityTest.start;
import static com.evvitra.guild.manager.DownloadManagerTest.game;
import static com.evvitra.guild.manager.DownloadManagerTest.released;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6: the home tab of the launcher activity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void clean() throws Exception {
        // Empties the stored AppInfo rows before each test, so rows saved by an earlier test are
        // not seen by this one.
        DbUtils.getDB().delete(AppInfo.class);
    }

    /**
     * Returns the item count of the adapter behind the ListView with this id. It is called
     * repeatedly inside Stand.waitFor polls, so it must stay cheap and free of side effects.
     */
    static int rows(Activity a, int list) {
        return ((ListView) a.findViewById(list)).getAdapter().getCount();
    }

    /**
     * Returns the current text of the TextView with this id as a plain String.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void sectionsFillAndMorePagesThenWraps() {
        Activity a = start();
        // The lists fill from asynchronous server replies. waitFor keeps idling the main looper,
        // for up to 10 s, until both counts match.
        assertTrue(Stand.waitFor(() -> rows(a, R.id.listView_hot) == 3 && rows(a, R.id.listView_jiasu) == 3));
        assertTrue(Stand.waitFor(() -> rows(a, R.id.listView_jingpin) == 2 && rows(a, R.id.listView_New) == 3
                && rows(a, R.id.listView_fuli) == 2 && rows(a, R.id.listView_pingtai) == 2));
        assertEquals("烈焰战神", text(a, R.id.tv_game1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_6).getVisibility());
        // type 6 has no featured game
        assertEquals(View.GONE, a.findViewById(R.id.layout_5).getVisibility());
        // the title bar fades in as the banner scrolls away
        a.findViewById(R.id.scrollView_home).scrollTo(0, a.findViewById(R.id.top_bar).getHeight());
        // 255 is full opacity. Scrolling by exactly top_bar's height is expected to bring the
        // title background all the way in.
        assertEquals(255, a.findViewById(R.id.title).getBackground().getAlpha());
        View more = a.findViewById(R.id.remen_more);
        // A one-element array lets the lambda read a count that the loop changes, because lambdas
        // only capture effectively final locals. The count starts at the replies already logged
        // under this tag.
        int[] replies = {ShadowLog.getLogsForTag("最热返回json").size()};
        // These are the expected row counts after each click: 1, then 1, then 3. The third click
        // brings back the first list's initial count of 3, which is the wrap the test name refers
        // to.
        for (int want : new int[]{1, 1, 3}) {
            more.performClick();
            assertTrue(Stand.waitFor(() -> ShadowLog.getLogsForTag("最热返回json").size() > replies[0]));
            // The counter rises by exactly one rather than being re-read, so the next wait needs
            // one more reply, the one caused by the next click.
            replies[0]++;
            assertEquals(want, rows(a, R.id.listView_hot));
        }
    }

    @Test
    public void bannerOpensItsPage() {
        Activity a = start();
        View banner = a.findViewById(R.id.flash_view);
        // Waits until the banner reply has been logged, so the click acts on loaded banner data.
        assertTrue(Stand.waitFor(() -> ShadowLog.getLogsForTag("轮播图返回json").size() > 0));
        banner.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebGuanWangActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.server.example/act/1.html", web.getStringExtra("url"));
        // Starts WebGuanWangActivity with the captured intent to check the title it shows.
        Activity page = Robolectric.buildActivity(WebGuanWangActivity.class, web).setup().get();
        assertEquals("新服开启, 登录送VIP", text(page, R.id.title));
    }

    @Test
    public void shortcutsNeedLoginAndBadgeCountsDownloads() throws Exception {
        MainActivity a = start();
        // Removing the stored user makes both shortcut buttons route to LoginActivity.
        DbUtils.getDB().delete(UserInfo.class);
        for (int id : new int[]{R.id.shangcheng, R.id.yaoqing}) {
            a.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        a.findViewById(R.id.search_text).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.my_info).performClick();
        // The my_info button is expected to switch the main pager to page index 4.
        assertEquals(4, ((ViewPager) a.findViewById(R.id.vp_content)).getCurrentItem());
        TextView badge = a.findViewById(R.id.downloading_count);
        assertEquals(View.GONE, badge.getVisibility());
        // Starting one download makes the badge visible with "1". The download is then paused and
        // passed to released(game(1)) before the observer checks.
        DownloadManager.getInstance().start(game(1));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        DownloadManager.getInstance().pause(game(1));
        released(game(1));
        // 暂停后首页的六个游戏列表都不再听下载数
        Home home = (Home) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof Home).findFirst().get();
        home.onPause();
        // Reads DownloadManager's private static observers set by reflection. Each adapter field
        // named homeGameAdapter_ plus one of the six suffixes must be absent from it after
        // onPause.
        Set<?> observers = ReflectionHelpers.getStaticField(DownloadManager.class, "observers");
        for (String list : new String[]{"hot", "new", "jp", "pingtai", "fuli", "jiasu"})
            assertFalse(observers.contains(ReflectionHelpers.getField(home, "homeGameAdapter_" + list)));
    }
}
