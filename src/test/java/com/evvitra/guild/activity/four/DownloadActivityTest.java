/*
 * Robolectric tests of the download-manager screen and the installed-games screen, driven through
 * the process-wide DownloadManager. Each test first calls Stand.server() and clears the AppInfo
 * table so both screens open empty. A download is started through dm and awaited with
 * DownloadManagerTest.done. The first row's button text is then compared at each stage. The
 * helpers rebind that row through the adapter so its text follows the current task state.
 */
package com.evvitra.guild.activity.four;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitra.Tools.DbUtils;
import com.evvitra.bean.AppInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.Stand;
import com.evvitra.guild.manager.DownloadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.evvitra.guild.manager.DownloadManagerTest.done;
import static com.evvitra.guild.manager.DownloadManagerTest.game;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16 the download manager screen, J17 my games. */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    /**
     * dm is the same singleton the activities read, so a task started here shows up on a screen
     * that is already open.
     */
    final DownloadManager dm = DownloadManager.getInstance();

    @Before
    public void clean() throws Exception {
        Stand.server();
        // Removes download records left by earlier tests; without this the empty-state checks at
        // the start of each test would fail.
        DbUtils.getDB().delete(AppInfo.class);
    }

    /**
     * True only when all three hold: the error layout is visible, the list is gone, and the error
     * text equals the given message exactly.
     */
    static boolean empty(Activity a, String text) {
        return a.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE
                && a.findViewById(R.id.listview).getVisibility() == View.GONE
                && text.equals(((TextView) a.findViewById(R.id.error_text)).getText().toString());
    }

    /** The first row's button, rebound now (no looper run, so a download cannot end meanwhile). */
    static TextView button(Activity a) {
        ListView list = a.findViewById(R.id.listview);
        // Passing the current child as convertView makes the adapter rebind that row now; with no
        // child yet, getView inflates a fresh row instead.
        return list.getAdapter().getView(0, list.getChildAt(0), list).findViewById(R.id.down_btn);
    }

    static boolean shows(Activity a, String word) {
        // Polls until the first row's button reads word; the result is false if Stand.waitFor
        // stops waiting first.
        return Stand.waitFor(() -> word.equals(button(a).getText().toString()));
    }

    @Test
    public void managerListsInstallsAndDeletes() {
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertTrue(empty(a, "暂无下载任务"));

        // started from a game row elsewhere
        dm.start(game(2));
        // The task was started after the screen opened, yet its row is there at once with "暂停" and
        // a visible delete button, so the screen follows the manager's list.
        assertEquals("暂停", button(a).getText());
        assertEquals(View.VISIBLE, ((View) button(a).getParent()).findViewById(R.id.down_del).getVisibility());
        assertTrue(done(2));
        assertTrue(shows(a, "安装"));
        button(a).performClick();

        // Clicking "安装" must start a VIEW intent with the APK MIME type on a FileProvider URI; for
        // game 2 the path is down/2.apk.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.evvitra.guild.fileprovider/down/2.apk", install.getData().toString());
        assertTrue(DownloadManager.getFile(game(2)).exists());

        ((View) button(a).getParent()).findViewById(R.id.down_del).performClick();
        assertTrue(Stand.waitFor(() -> empty(a, "暂无下载任务")));
        assertFalse(DownloadManager.getFile(game(2)).exists());
        assertNull(dm.get(2));
    }

    @Test
    public void installedGameMovesToMyGames() {
        MyGameActivity none = Robolectric.buildActivity(MyGameActivity.class).setup().get();
        assertTrue(empty(none, "未发现已安装游戏"));

        dm.start(game(3));
        assertTrue(done(3));
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager.Receiver receiver = new DownloadManager.Receiver();
        // A PACKAGE_ADDED for an unrelated package name must leave game 3 at status 3.
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:other.game")));
        assertEquals(3, dm.get(3).Status);
        // the system hands the broadcast to the receiver the manifest declares
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + game(3).packname));
        // Confirms the manifest routes this broadcast to Receiver, so calling onReceive directly
        // below matches what the system would deliver.
        List<ResolveInfo> to = app.getPackageManager().queryBroadcastReceivers(added, 0);
        assertEquals(DownloadManager.Receiver.class.getName(), to.get(0).activityInfo.name);
        receiver.onReceive(app, added);
        // The broadcast for the game's own package moves status from 3 to 5, and the game then
        // drops out of the download list (size 0).
        assertEquals(5, dm.get(3).Status);
        assertEquals(0, dm.getDownList().size());

        MyGameActivity a = Robolectric.buildActivity(MyGameActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.listview.getVisibility());
        assertEquals(1, a.listview.getAdapter().getCount());
        assertEquals("打开", button(a).getText());
        // The package is not really installed in the Robolectric package manager, so "打开" ends in
        // the "游戏未安装" toast.
        button(a).performClick();
        assertEquals("游戏未安装", ShadowToast.getTextOfLatestToast());
    }
}
