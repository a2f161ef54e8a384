/*
 * Tests of the game-detail screen and its fragment pages: introduction, gifts, server list and
 * comments. They also cover downloading, commenting, collecting and sharing. open resets the
 * server and removes the stored user, so every test starts logged out, and keeps the built
 * activity in a. frag and page look up that activity's attached fragments. Results that load
 * asynchronously are polled with Stand.waitFor. GamesTest.click is used where repeat clicks need
 * the debounce released.
 */
package com.evvitra.guild.activity.four;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitra.Tools.DbUtils;
import com.evvitra.bean.AppInfo;
import com.evvitra.bean.PinglunBean;
import com.evvitra.bean.ShareInfo;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.Fragment.home.GameDetCommentFragment;
import com.evvitra.guild.Fragment.home.GameDetGiftFragment;
import com.evvitra.guild.Fragment.home.GameDetIntroductionFragment;
import com.evvitra.guild.Fragment.home.GameDetKaifuFragment;
import com.evvitra.guild.R;
import com.evvitra.guild.Stand;
import com.evvitra.guild.adapter.GameDetListPinglunAdapter;
import com.evvitra.guild.view.PingLunDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.xutils.x;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13 game detail and its pages, J14 comments, collect and share, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameDetActivityTest {
    /**
     * The most recent detail activity; frag and page search its fragment manager, so open must run
     * first.
     */
    GameDetActivity a;

    GameDetActivity open(String id) throws Exception {
        Stand.server();
        DbUtils.getDB().delete(UserInfo.class);
        // The id extra selects the game shown; deleting UserInfo makes each open start logged out.
        return a = Robolectric.buildActivity(GameDetActivity.class, new Intent().putExtra("id", id)).setup().get();
    }

    <F extends Fragment> F frag(Class<F> c) {
        // Returns the first attached fragment of type c, or null if none is attached, in which
        // case page() throws.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        return null;
    }

    View page(Class<? extends Fragment> c) {
        return frag(c).getView();
    }

    static boolean shows(TextView v, String s) {
        return Stand.waitFor(() -> s.equals(v.getText().toString()));
    }

    static boolean toast(String s) {
        return Stand.waitFor(() -> s.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void detailShowsItsPagesAndTheBadgeCountsADownload() throws Exception {
        DbUtils.getDB().delete(AppInfo.class);
        open("1");
        assertTrue(shows(a.findViewById(R.id.home_game_name), "星辰传说"));
        assertEquals("星辰传说", ((TextView) a.findViewById(R.id.title)).getText().toString());
        View intro = page(GameDetIntroductionFragment.class);
        assertTrue(shows(intro.findViewById(R.id.jieshao), "仙侠世界, 御剑飞行, 回合对战"));
        assertEquals(2, ((LinearLayout) intro.findViewById(R.id.gameInfo_ImagesLayout)).getChildCount());
        ListView gifts = page(GameDetGiftFragment.class).findViewById(R.id.list);
        ListView servers = page(GameDetKaifuFragment.class).findViewById(R.id.game_listview);
        // Both lists fill asynchronously; game 1 has 2 gifts and 2 server rows.
        assertTrue(Stand.waitFor(() -> gifts.getCount() == 2 && servers.getCount() == 2));
        // 开服页的视图重建后重新取的列表不叠在旧的后面
        GameDetKaifuFragment kf = frag(GameDetKaifuFragment.class);
        // Detaching and attaching recreates the server page's view; the count must stay 2, so the
        // reloaded rows replace the old ones instead of making 4.
        a.getSupportFragmentManager().beginTransaction().detach(kf).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(kf).commitNow();
        ListView again = kf.getView().findViewById(R.id.game_listview);
        assertTrue(Stand.waitFor(() -> again.getCount() > 0));
        assertEquals(2, again.getCount());
        // The button switches the pager to page index 2.
        GamesTest.click(a.findViewById(R.id.btn_startfu));
        assertEquals(2, ((ViewPager) a.findViewById(R.id.kf_viewpager)).getCurrentItem());

        TextView badge = a.findViewById(R.id.downloading_count), word = intro.findViewById(R.id.zi_down);
        assertEquals(View.GONE, badge.getVisibility());
        // Starting a download shows the badge with "1" and turns the button into "暂停"; once the
        // download completes, the badge hides and the word reads "安装".
        intro.findViewById(R.id.down).performClick();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        assertEquals("暂停", word.getText().toString());
        assertTrue(Stand.waitFor(() -> badge.getVisibility() == View.GONE));
        assertEquals("安装", word.getText().toString());
        // Removes the download record so tests that list downloads start empty.
        DbUtils.getDB().delete(AppInfo.class);
    }

    @Test
    public void commentCollectAndShareNeedLogin() throws Exception {
        // Empty collects table, so the first star click adds a collect rather than removing one.
        StubServer.table("collects").clear();
        open("1");
        GameDetCommentFragment f = frag(GameDetCommentFragment.class);
        View v = f.getView();
        ListView list = v.findViewById(R.id.listview);
        // Waits for the comment list and also for the fragment's private appInfo, both loaded
        // before the comment button is used.
        assertTrue(Stand.waitFor(() -> list.getCount() > 0 && ReflectionHelpers.getField(f, "appInfo") != null));
        int n = list.getCount();
        GamesTest.click(v.findViewById(R.id.pinglun));
        // Without login the comment button only shows a toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        Stand.login();
        GamesTest.click(v.findViewById(R.id.pinglun));
        PingLunDialog d = (PingLunDialog) ShadowDialog.getLatestDialog();
        // Submitting empty text is refused with "请输入评论内容".
        GamesTest.click(d.findViewById(R.id.ok));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        d.edtCon.setText("很好玩");
        GamesTest.click(d.findViewById(R.id.ok));
        // The new comment is added at position 0 under the logged-in user's name, growing the list
        // by exactly one.
        assertTrue(Stand.waitFor(() -> list.getCount() == n + 1));
        PinglunBean mine = ((GameDetListPinglunAdapter) list.getAdapter()).getList().get(0);
        assertEquals("很好玩", mine.conte);
        assertEquals("玩家小明", mine.name);

        ImageView star = v.findViewById(R.id.shoucang);
        GamesTest.click(star);
        assertTrue(toast("已成功收藏"));
        // The star's background resource follows the collect state, while the StubServer lookups
        // check the server side.
        assertEquals(R.mipmap.game_btn_collection_pre, shadowOf(star.getBackground()).getCreatedFromResId());
        assertNotNull(StubServer.one("collects", "game_id", "1"));
        GamesTest.click(star);
        assertTrue(toast("取消了收藏"));
        assertEquals(R.mipmap.game_btn_collection_nor, shadowOf(star.getBackground()).getCreatedFromResId());
        assertNull(StubServer.one("collects", "game_id", "1"));

        GamesTest.click(v.findViewById(R.id.share));
        // A one-element array lets the lambda keep the intent it polled.
        Intent[] next = {null};
        assertTrue(Stand.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        ShareInfo info = (ShareInfo) next[0].getSerializableExtra("shareInfo");
        assertEquals("https://www.server.example/game/1.html", info.shareUrl);
        assertEquals(2, next[0].getIntExtra("name", 0));
        ShareActivity s = Robolectric.buildActivity(ShareActivity.class, next[0]).setup().get();
        GamesTest.click(s.findViewById(R.id.share));
        // The share button starts a chooser that wraps a SEND intent with the game name as subject
        // and text ending in the share URL.
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("星辰传说", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(info.shareUrl));
        GamesTest.click(s.findViewById(R.id.fuzhi));
        // Copy puts the share URL into the system clipboard as the first clip item.
        ClipboardManager cm = (ClipboardManager) x.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(info.shareUrl, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void commentLoadMoreThatFailedAsksForThatPageAgain() throws Exception {
        List<Map<String, Object>> added = new ArrayList<>();
        // Ten clones of comment 1 give game 1 more than one page; the first page shows 10 rows.
        for (int i = 0; i < 10; i++) {
            Map<String, Object> c = new HashMap<>(StubServer.one("comments", "id", 1));
            c.put("conte", "第" + i + "条");
            added.add(c);
        }
        StubServer.table("comments").addAll(added);
        // all is game 1's comment total including the clones, the count expected once both pages
        // are loaded.
        int all = StubServer.where("comments", "game_id", 1).size();
        open("1");
        View v = frag(GameDetCommentFragment.class).getView();
        ListView list = v.findViewById(R.id.listview);
        assertTrue(Stand.waitFor(() -> list.getCount() == 10));
        Map<String, Object> routes = ReflectionHelpers.getStaticField(StubServer.class, "routes");
        // With the route removed, the next load-more fails and shows "网络异常"; after restoring it, a
        // second pull must ask for the same page again so the count reaches all.
        Object route = routes.remove("comment/get_comment");
        GiftTest.pullUp(v.findViewById(R.id.springview));
        assertTrue(toast("网络异常"));
        routes.put("comment/get_comment", route);
        GiftTest.pullUp(v.findViewById(R.id.springview));
        assertTrue(Stand.waitFor(() -> list.getCount() == all));
        // Removes only the clone objects, matched by identity.
        StubServer.table("comments").removeIf(c -> added.stream().anyMatch(m -> m == c));
    }

    @Test
    public void introAsksForLoginAndShowsAnUnknownGame() throws Exception {
        open("1");
        View intro = page(GameDetIntroductionFragment.class);
        assertTrue(shows(intro.findViewById(R.id.jieshao), "仙侠世界, 御剑飞行, 回合对战"));
        GamesTest.click(intro.findViewById(R.id.shoucang));
        // The intro page's collect button also requires login.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        open("99");
        // For the unknown id 99, both the intro page and the server page show their empty-state
        // texts.
        assertTrue(shows(page(GameDetIntroductionFragment.class).findViewById(R.id.error_text), "暂无游戏信息"));
        assertTrue(shows(page(GameDetKaifuFragment.class).findViewById(R.id.error_text), "暂无开服信息"));
    }
}
