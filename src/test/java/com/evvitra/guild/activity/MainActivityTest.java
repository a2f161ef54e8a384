/*
 * Launches MainActivity through the manifest's launch intent. It covers the first start with and
 * without the phone-state permission, the version dialog, pressing back twice to exit, the
 * full-screen ad, push message logging, and the connectivity broadcast pausing downloads. launch()
 * and start() are also used by the tab tests to reach a ready main screen. Before each test,
 * clean() empties the stored AppInfo rows and resets the static MainActivity.mActivity, which
 * these tests assert as null or set.
 */
package com.evvitra.guild.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evvitra.Tools.DbUtils;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.AppInfo;
import com.evvitra.guild.MyApplication;
import com.evvitra.guild.R;
import com.evvitra.guild.Stand;
import com.evvitra.guild.activity.four.GameDetActivity;
import com.evvitra.guild.manager.DownloadManager;
import com.evvitra.guild.manager.TimeService;
import com.evvitra.guild.view.TuijianDialog;
import com.evvitra.guild.view.VersionDialog;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.util.Arrays;
import java.util.stream.Collectors;

import static android.os.Looper.getMainLooper;
import static com.evvitra.guild.manager.DownloadManagerTest.game;
import static com.evvitra.guild.manager.DownloadManagerTest.released;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** J1 start, J2 exit, J3 full-screen ad, J4 push log, J5 network receiver: from the manifest's launcher. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Robolectric application, read once when the class loads.
     */
    static final Application app = RuntimeEnvironment.getApplication();
    final DownloadManager dm = DownloadManager.getInstance();

    @Before
    public void clean() throws Exception {
        DbUtils.getDB().delete(AppInfo.class);
        MainActivity.mActivity = null;
    }

    /** The manifest's launcher activity, started as Android does; READ_PHONE_STATE granted or not. */
    public static ActivityController<MainActivity> launch(boolean granted, int ver) {
        // Starts the server before building the activity, so its first requests have a server to
        // reach.
        Stand.server();
        // ButterKnife's debounce flag is static: a test that ended before its re-enable ran leaves it off
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Grants READ_PHONE_STATE only when asked. Without it, the activity requests the
        // permission with code 18.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        // setup() runs the activity through create, start and resume. The "ver" extra rides on the
        // launch intent; with 1, a VersionDialog is expected to show.
        return Robolectric.buildActivity(MainActivity.class, i.putExtra("ver", ver)).setup();
    }

    /** The app on its home tab once the user has closed the full-screen ad. */
    public static MainActivity start() {
        // The login state is recorded before launching, to decide below whether a user-info reply
        // must be awaited.
        boolean in = Utils.getLoginUser() != null;
        MainActivity a = launch(false, 0).get();
        // The ad dialog appears asynchronously, so the test waits for it before closing.
        assertTrue(Stand.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TuijianDialog));
        Dialog ad = ShadowDialog.getLatestDialog();
        ad.findViewById(R.id.close).performClick();
        // Runs the dismissal on the main looper before checking that the ad is no longer showing.
        shadowOf(getMainLooper()).idle();
        assertFalse(ad.isShowing());
        // logged in, the me tab refreshes the user: let that reply land here, not in a later test
        assertTrue(!in || Stand.waitFor(() -> !ShadowLog.getLogsForTag("用户信息返回json").isEmpty()));
        return a;
    }

    @Test
    public void startsWithTabsInStepAndAsksForThePermission() {
        assertTrue(app instanceof MyApplication);
        MainActivity a = start();
        ViewPager pager = a.findViewById(R.id.vp_content);
        assertEquals(0, pager.getCurrentItem());
        a.findViewById(R.id.rb_information).performClick();
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertTrue(((RadioButton) a.findViewById(R.id.rb_gifts)).isChecked());
    }

    @Test
    public void firstStartGrantFinishesTheStartAndNoNetworkPausesDownloads() {
        ActivityController<MainActivity> c = launch(false, 0);
        // Without the permission, request code 18 is sent and mActivity stays null. After the
        // grant arrives, the next request uses code 1 and mActivity becomes this activity.
        assertEquals(18, shadowOf(c.get()).getLastRequestedPermission().requestCode);
        assertNull(MainActivity.mActivity);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        c.get().onRequestPermissionsResult(18, MainActivity.PermissionUtil.PERMISSION, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, shadowOf(c.get()).getLastRequestedPermission().requestCode);
        assertSame(c.get(), MainActivity.mActivity);
        dm.start(game(1));
        assertEquals(1, dm.getNum());
        // With no active network, the connectivity broadcast should show the network-error toast
        // and leave 0 downloads running.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(Stand.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, dm.getNum());
        released(game(1));
        c.destroy();
    }

    @Test
    public void versionOneShowsTheVersionDialog() {
        MainActivity a = launch(true, 1).get();
        assertNull(MainActivity.mActivity);
        // Searches all shown dialogs for the VersionDialog, which must not be cancelable.
        Dialog d = ShadowDialog.getShownDialogs().stream().filter(x -> x instanceof VersionDialog).findFirst().get();
        assertFalse(shadowOf(d).isCancelable());
        TextView text = d.findViewById(R.id.version_text);
        assertTrue(Stand.waitFor(() -> "游戏公会 1.0, 玩游戏领礼包".equals(text.getText().toString())));
        d.findViewById(R.id.update).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The update button opens this URL with ACTION_VIEW.
        assertEquals("http://www.server.example/down.html", web.getDataString());
    }

    @Test
    public void backOncePausesTwiceStopsServicesAndExits() {
        MainActivity a = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Registers two running services with the shadow ActivityManager, so the exit path finds
        // both. They are expected to stop in this order: DownloadManager, then TimeService.
        ActivityManager.RunningServiceInfo down = new ActivityManager.RunningServiceInfo(), time = new ActivityManager.RunningServiceInfo();
        down.service = new ComponentName(app, DownloadManager.class);
        time.service = new ComponentName(app, TimeService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Arrays.asList(down, time));
        dm.start(game(1));
        // The first back press is consumed and only shows the press-again toast.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序！", ShadowToast.getTextOfLatestToast());
        // The security manager allows every permission check except exit, which throws with the
        // status. System.exit(0) is therefore caught as "exit 0" instead of ending the test JVM;
        // fail() catches the case where no exit happens. The finally block removes the manager for
        // later tests.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // After the exit attempt, the activity is finishing and no download is left running.
        assertTrue(a.isFinishing());
        assertEquals(0, dm.getNum());
        released(game(1));
        assertEquals(down.service, shadowOf(app).getNextStoppedService().getComponent());
        assertEquals(time.service, shadowOf(app).getNextStoppedService().getComponent());
    }

    @Test
    public void fullScreenAdOpensTheGame() {
        // Uses launch() rather than start(), because start() would close the ad before it can be
        // clicked.
        MainActivity a = launch(false, 0).get();
        assertTrue(Stand.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TuijianDialog));
        Dialog d = ShadowDialog.getLatestDialog();
        // The down button dismisses the ad and opens GameDetActivity with id "2".
        d.findViewById(R.id.down).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(d.isShowing());
        Intent game = shadowOf(a).getNextStartedActivity();
        assertEquals(GameDetActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("2", game.getStringExtra("id"));
    }

    @Test
    public void pushMessageIsLogged() {
        start();
        // The first broadcast sends a copy of push carrying the extras, so push itself keeps none.
        // The second therefore logs the message line only.
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory("com.evvitra.guild");
        app.sendBroadcast(new Intent(push).putExtra("cn.jpush.android.MESSAGE", "hi").putExtra("cn.jpush.android.EXTRA", "{\"k\":1}"));
        app.sendBroadcast(push.putExtra("cn.jpush.android.MESSAGE", "bye"));
        shadowOf(getMainLooper()).idle();
        // Both messages must appear under the MainActivity tag in exactly this format.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().map(l -> l.msg).collect(Collectors.toList()).containsAll(Arrays.asList(
                "收到极光推送消息：message : hi\nextras : {\"k\":1}\n", "收到极光推送消息：message : bye\n")));
    }
}
