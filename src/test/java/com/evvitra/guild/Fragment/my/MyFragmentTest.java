/*
 * Tests the me tab, page 4 of MainActivity's pager, and its sign-in action, both logged out and
 * logged in, against the users table of StubServer. tab() must run before open, next and shows,
 * because it sets the host and v fields they read. me() returns the seed user's server row; tests
 * write into it to change what the server replies, and read it to compare points.
 */
package com.evvitra.guild.Fragment.my;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.evvitra.Tools.DbUtils;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.Stand;
import com.evvitra.guild.activity.MainActivityTest;
import com.evvitra.guild.activity.four.BangBiActivity;
import com.evvitra.guild.activity.four.ChongActivity;
import com.evvitra.guild.activity.four.EditActivity;
import com.evvitra.guild.activity.four.LoginActivity;
import com.evvitra.guild.activity.four.MyCollectionActivity;
import com.evvitra.guild.activity.four.MyCommentActivity;
import com.evvitra.guild.activity.four.MyDHJLActivity;
import com.evvitra.guild.activity.four.MyGameActivity;
import com.evvitra.guild.activity.four.MyGiftActivity;
import com.evvitra.guild.activity.four.MyJiFenActivity;
import com.evvitra.guild.activity.four.MyShareActivity;
import com.evvitra.guild.view.SignDialog;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J31 sign-in and J32 the me tab, through the launcher activity's tab. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * Both fields are set by tab(): the launched activity and the me tab's root view.
     */
    FragmentActivity host;
    View v;

    void tab() {
        host = MainActivityTest.start();
        host.findViewById(R.id.rb_mcenter).performClick();
        // Clicking rb_mcenter selects the tab. The view is then taken from fragment 4 of the pager
        // adapter.
        v = ((FragmentPagerAdapter) ((ViewPager) host.findViewById(R.id.vp_content)).getAdapter()).getItem(4).getView();
    }

    String open(int i) {
        GridView g = (GridView) v.findViewById(R.id.gridview);
        // Builds the row view for item i so performItemClick has a real child, then returns the
        // class name of the activity that click started.
        g.performItemClick(g.getAdapter().getView(i, null, g), i, i);
        return next();
    }

    String next() {
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    static Map<String, Object> me() {
        return StubServer.one("users", "phone", Stand.PHONE);
    }

    static int points() {
        // Parsing through Double accepts the points whether stored as "1234" or as 1234.0; both
        // give 1234.
        return (int) Double.parseDouble(me().get("jifen").toString());
    }

    static boolean toast(String s) {
        return Stand.waitFor(() -> s.equals(ShadowToast.getTextOfLatestToast()));
    }

    boolean shows(int id, String s) {
        return Stand.waitFor(() -> s.equals(((TextView) v.findViewById(id)).getText().toString()));
    }

    @Test
    public void loggedOutEveryEntryButMyGamesAsksForLogin() throws Exception {
        // Starts the server without logging in, and removes any stored user.
        Stand.server();
        DbUtils.getDB().delete(UserInfo.class);
        tab();
        assertEquals(View.VISIBLE, v.findViewById(R.id.denglu).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.user).getVisibility());
        // The grid holds nine entries.
        assertEquals(9, ((GridView) v.findViewById(R.id.gridview)).getAdapter().getCount());
        assertEquals(LoginActivity.class.getName(), open(0));
        // Entry 3 opens MyGameActivity even while logged out. It is the only grid entry this test
        // opens without meeting LoginActivity.
        assertEquals(MyGameActivity.class.getName(), open(3));
        v.findViewById(R.id.qiandao).performClick();
        assertEquals(LoginActivity.class.getName(), next());
    }

    @Test
    public void loggedInShowsTheFreshUserAndOpensEachEntry() throws Exception {
        Stand.login();
        // The points are set before tab() so the tab's user refresh returns them. shows() waits
        // because the refreshed text arrives asynchronously.
        me().put("jifen", "1234");
        tab();
        assertEquals(View.GONE, v.findViewById(R.id.denglu).getVisibility());
        assertEquals("玩家小明", ((TextView) v.findViewById(R.id.nickname)).getText().toString());
        assertTrue(shows(R.id.jifen, "积分: 1234"));
        Class[] pages = {BangBiActivity.class, ChongActivity.class, MyJiFenActivity.class, MyGameActivity.class,
                MyCollectionActivity.class, MyGiftActivity.class, MyCommentActivity.class, MyShareActivity.class, MyDHJLActivity.class};
        // Entry i must open pages[i], in grid order.
        for (int i = 0; i < 9; i++) assertEquals(pages[i].getName(), open(i));
        v.findViewById(R.id.user).performClick();
        assertEquals(EditActivity.class.getName(), next());
    }

    @Test
    public void signInOnceADayAddsPointsAndShowsTheWeek() throws Exception {
        Stand.login();
        // Removing sign_day from the server row before signing means the first click in this test
        // is expected to succeed.
        me().remove("sign_day");
        // The points are read from the server before signing, so the expected total after one
        // sign-in is before + 5.
        int before = points();
        tab();
        v.findViewById(R.id.qiandao).performClick();
        assertTrue(toast("签到成功, 获得5积分"));
        assertTrue(Stand.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignDialog));
        assertTrue(shows(R.id.jifen, "积分: " + (before + 5)));
        GridView week = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridview);
        assertEquals(7, week.getAdapter().getCount());
        // Day 1 is marked with +5 and signed; day 2 shows +7 and is not signed.
        assertEquals("第1天\n+5\n已签到", ((TextView) week.getAdapter().getView(0, null, week)).getText().toString());
        assertEquals("第2天\n+7\n未签到", ((TextView) week.getAdapter().getView(1, null, week)).getText().toString());
        Dialog first = ShadowDialog.getLatestDialog();
        // Closes the week dialog with its queren button and waits until it has gone. This lets the
        // second click be told apart from the first dialog.
        first.findViewById(R.id.queren).performClick();
        assertTrue(Stand.waitFor(() -> !first.isShowing()));

        // A second sign-in the same day gets the already-signed toast, and the server points stay
        // at before + 5.
        v.findViewById(R.id.qiandao).performClick();
        assertTrue(toast("今天已经签到过了"));
        // the week shows again: let that reply land here, not in a later test
        assertTrue(Stand.waitFor(() -> ShadowDialog.getLatestDialog() != first));
        assertEquals(before + 5, points());
    }
}
