/*
 * Tests the DownloadManager singleton through a game row of a category list, a direct start that
 * fails, and a row saved as still downloading, as after a restart. Each test follows button text,
 * the stored Status, getNum and the count the observer hears. In these checks Status 1 goes with
 * downloading, 2 with paused and 3 with finished. clean starts the stub server, deletes all stored
 * AppInfo rows and registers the observer; off unregisters it, since the singleton outlives each
 * test.
 */
package com.evvitra.guild.manager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitra.Tools.DbUtils;
import com.evvitra.bean.AppInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.Stand;
import com.evvitra.guild.activity.four.GameCategoryActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.util.IOUtil;
import org.xutils.common.util.ProcessLock;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J15: a game row (of a category's list) downloads from the stand-in, pauses, resumes; the count and its observers follow. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    /**
     * One shared instance across tests, so anything registered on it must be removed in off.
     */
    final DownloadManager dm = DownloadManager.getInstance();
    /**
     * -1 means no count heard yet; the observer overwrites it with the latest count.
     */
    final int[] heard = {-1};
    final DownloadnumObserver observer = n -> heard[0] = n;

    @Before
    public void clean() throws Exception {
        Stand.server();
        DbUtils.getDB().delete(AppInfo.class);
        dm.addnumObserver(observer);
    }

    @After
    public void off() {
        dm.deletenumObserver(observer);
    }

    /** The stand-in's game as the lists hand it over. */
    public static AppInfo game(int id) {
        Gson gson = new Gson();
        // The JSON round trip turns the stub's map row into an AppInfo the way a parsed server
        // reply would.
        return gson.fromJson(gson.toJson(StubServer.one("games", "id", id)), AppInfo.class);
    }

    /** A paused fetch may still be running: wait until it lets go of the file. */
    public static void released(AppInfo app) {
        assertTrue(Stand.waitFor(() -> {
            // tryLock succeeds only when no one else holds the lock on the file path plus "_lock";
            // it is closed at once so the resumed download can take it.
            ProcessLock lock = ProcessLock.tryLock(DownloadManager.getFile(app) + "_lock", true);
            IOUtil.closeQuietly(lock);
            return lock != null;
        }));
    }

    public static boolean done(int id) {
        // Polls until the stored entry reaches Status 3, the state in which the row offers "安装".
        return Stand.waitFor(() -> DownloadManager.getInstance().get(id).Status == 3);
    }

    @Test
    public void rowDownloadsPausesAndResumes() throws Exception {
        Activity a = Robolectric.buildActivity(GameCategoryActivity.class, new Intent().putExtra("id", "1")).setup().get();
        ListView list = a.findViewById(R.id.gameList);
        assertTrue(Stand.waitFor(() -> list.getCount() > 0));
        // Passing null builds a fresh row; later calls hand the same row back so it is rebound in
        // place.
        View row = list.getAdapter().getView(0, null, list);
        TextView btn = row.findViewById(R.id.down_btn);
        assertEquals("下载", btn.getText());
        assertEquals(View.GONE, row.findViewById(R.id.down_del).getVisibility());

        btn.performClick();
        list.getAdapter().getView(0, row, list);
        assertEquals("暂停", btn.getText());
        assertEquals(View.VISIBLE, row.findViewById(R.id.down_progress).getVisibility());
        // Starting one download makes both the count and the observer read 1.
        assertEquals(1, dm.getNum());
        assertEquals(1, heard[0]);

        btn.performClick();
        list.getAdapter().getView(0, row, list);
        assertEquals("继续", btn.getText());
        assertEquals(0, heard[0]);
        // The pause is stored: the AppInfo row with id 1 now has Status 2.
        assertEquals(2, DbUtils.getDB().findById(AppInfo.class, 1).Status);

        // Resuming before the paused fetch lets go of the file could leave the new fetch unable to
        // lock it.
        released(game(1));
        btn.performClick();
        assertEquals(1, heard[0]);
        assertTrue(done(1));
        list.getAdapter().getView(0, row, list);
        assertEquals("安装", btn.getText());
        assertEquals(View.GONE, row.findViewById(R.id.down_progress).getVisibility());
        assertEquals(100, dm.get(1).progress);
        assertEquals(0, heard[0]);
        // 64 * 1024 is the size of the body the stub server returns for a game.
        assertEquals(64 * 1024, DownloadManager.getFile(game(1)).length());
    }

    @Test
    public void failedFetchPausesWithAToast() {
        AppInfo ghost = game(1);
        // The stub has no game 999, so the fetch fails; the test expects Status 2, a "下载失败" toast
        // and a count of 0.
        ghost.id = 999;
        dm.start(ghost);
        assertTrue(Stand.waitFor(() -> dm.get(999).Status == 2));
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dm.getNum());
        assertEquals(0, heard[0]);
    }

    @Test
    public void downloadCutByARestartCountsAsPausedAndResumes() throws Exception {
        AppInfo app = game(2);
        // Stored with Status 1 and 40 percent, as if the app stopped mid download.
        app.Status = 1;
        app.progress = 40;
        DbUtils.getDB().save(app);
        // On reading, such a row comes back paused and is not counted, yet it stays in the
        // download list.
        assertEquals(2, dm.get(2).Status);
        assertEquals(0, dm.getNum());
        assertEquals(1, dm.getDownList().size());
        // A click on a paused entry resumes it, Status becomes 1, and it then runs to completion.
        dm.click(game(2));
        assertEquals(1, dm.get(2).Status);
        assertTrue(done(2));
        assertTrue(DownloadManager.getFile(app).exists());
    }
}
