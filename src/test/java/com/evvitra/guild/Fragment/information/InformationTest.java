/*
 * Opens MainActivity's information tab and checks its three pager pages against StubServer data.
 * It covers the item count on each page, the end-of-list toast on loading more, and the radio
 * buttons and pager staying in step. It then opens the first article: its share button starts
 * LoginActivity while logged out, and after Stand.login() it starts ShareActivity carrying the
 * article's data.
 */
package com.evvitra.guild.Fragment.information;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evvitra.Tools.DbUtils;
import com.evvitra.bean.InformationBean;
import com.evvitra.bean.ShareInfo;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.Stand;
import com.evvitra.guild.activity.four.InformationActivityDet;
import com.evvitra.guild.activity.four.LoginActivity;
import com.evvitra.guild.activity.four.ShareActivity;
import com.mc.developmentkit.views.SpringView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.evvitra.guild.activity.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** J7: the information tab's three lists, an article page and its share. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {
    /**
     * Takes the page's fragment from the FragmentPagerAdapter and finds the R.id.listview inside
     * its view. This relies on the fragment already having created its view.
     */
    static ListView list(ViewPager pager, int page) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.listview);
    }

    @Test
    public void listsOpenAnArticleThatShares() throws Exception {
        Activity a = start();
        a.findViewById(R.id.rb_information).performClick();
        ViewPager pager = a.findViewById(R.id.vp_info);
        // Expected item counts for pages 0, 1 and 2.
        int[] counts = {2, 1, 1};
        for (int i = 0; i < 3; i++) {
            ListView l = list(pager, i);
            // Copying the count into n gives the lambda an effectively final value.
            int n = counts[i];
            assertTrue(Stand.waitFor(() -> l.getAdapter().getCount() == n));
        }
        // Reads the private "listener" field from page 0's root view by reflection, so the
        // load-more callback can be fired directly without a scroll gesture.
        SpringView.OnFreshListener more = ReflectionHelpers.getField(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView(), "listener");
        more.onLoadmore();
        assertTrue(Stand.waitFor(() -> "已经到底了~".equals(ShadowToast.getTextOfLatestToast())));
        // Page 0 still holds 2 items after the end-of-list reply, so nothing was appended.
        assertEquals(2, list(pager, 0).getAdapter().getCount());
        a.findViewById(R.id.rb_gonggao).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertTrue(((RadioButton) a.findViewById(R.id.rb_huodong)).isChecked());

        ListView news = list(pager, 0);
        // performItemClick needs a row view, so one is built from the adapter for position 0.
        news.performItemClick(news.getAdapter().getView(0, null, news), 0, 0);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals("星辰传说新版本前瞻", ((InformationBean) open.getSerializableExtra("info")).title);
        Activity det = Robolectric.buildActivity(InformationActivityDet.class, open).setup().get();
        assertEquals("资讯详情", ((TextView) det.findViewById(R.id.title)).getText().toString());
        DbUtils.getDB().delete(UserInfo.class);
        det.findViewById(R.id.share).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(det).getNextStartedActivity().getComponent().getClassName());
        Stand.login();
        // Runs pending main-thread work after storing the user. Clearing the application's
        // started-activity queue then makes the next intent read come from the second share click.
        shadowOf(getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        det.findViewById(R.id.share).performClick();
        Intent[] share = new Intent[1];
        // The assignment inside the lambda keeps the intent found, so it can be checked after the
        // wait.
        assertTrue(Stand.waitFor(() -> (share[0] = shadowOf(det).getNextStartedActivity()) != null));
        assertEquals(ShareActivity.class.getName(), share[0].getComponent().getClassName());
        // The share intent is expected to carry 3 as its "name" extra.
        assertEquals(3, share[0].getIntExtra("name", 0));
        assertEquals("星辰传说新版本前瞻", ((ShareInfo) share[0].getSerializableExtra("shareInfo")).title);
    }
}
