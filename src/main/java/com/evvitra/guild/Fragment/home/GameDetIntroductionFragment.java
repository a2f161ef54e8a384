/*
 * Introduction tab of a game's details. Each onResume registers the page as a download observer
 * and fetches the game again, adding the token when someone is logged in, and onPause removes the
 * observer. The detail reply on handler fills the text, screenshots and shoucang icon. The down
 * button passes the game to DownloadManager, while share and shoucang need a login and send their
 * own requests, answered on khandler and xhandler. appInfo, set by the last detail reply, is the
 * state that clicks and download updates work from.
 */
package com.evvitra.guild.Fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.AppInfo;
import com.evvitra.bean.ShareInfo;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.ShareActivity;
import com.evvitra.guild.manager.DownloadManager;
import com.evvitra.guild.manager.DownloadnumObserver;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

/**
 * 游戏详情的简介页: 介绍, 截图, 下载按钮和进度; 分享、收藏同评论页
 */
public class GameDetIntroductionFragment extends Fragment implements DownloadnumObserver {
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.zi_down)
    TextView ziDown;
    @BindView(R.id.down)
    FrameLayout down;
    @BindView(R.id.dibu)
    RelativeLayout dibu;
    @BindView(R.id.gameInfo_ImagesLayout)
    LinearLayout gameInfoImagesLayout;
    @BindView(R.id.gameInfo_HorizontalScrollView)
    HorizontalScrollView gameInfoHorizontalScrollView;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.jieshao)
    TextView jieshao;
    /**
     * Game id from the "key" argument, sent with every request made here.
     */
    private String id;
    /**
     * Null until a detail reply parses. Clicks and download updates do nothing while it is null.
     */
    private AppInfo appInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gamedet_jianjie, null);
        // Fills every @BindView field from rootView and hooks up the @OnClick method.
        ButterKnife.bind(this, rootView);
        id = getArguments().getString("key");
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and removing in onPause means progress updates arrive only while the
        // page is visible.
        DownloadManager.getInstance().addnumObserver(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            map.put("token", loginUser.token);
        }
        // The detail request runs on every resume, so the page reloads each time it comes back
        // into view.
        HttpCom.POST(handler, HttpCom.GameDetUrl, map, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        DownloadManager.getInstance().deletenumObserver(this);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A null parse sets appInfo to null, shows the error text, and turns off the
                    // buttons and download updates.
                    appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    if (appInfo == null) {
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无游戏信息");
                        break;
                    }
                    jieshao.setText(appInfo.jieshao);
                    // 截图横向排开
                    gameInfoImagesLayout.removeAllViews();
                    for (String pic : appInfo.pics) {
                        ImageView imageView = new ImageView(getActivity());
                        // Each screenshot gets a fixed 120 by 200 dip ImageView. At density 2.0
                        // that is 240 by 400 px.
                        gameInfoImagesLayout.addView(imageView, new LinearLayout.LayoutParams(Utils.dip2px(120), Utils.dip2px(200)));
                        MCUtils.fillImage(imageView, pic);
                    }
                    // Collection 1 shows the selected icon, and every other value shows the normal
                    // one.
                    shoucang.setBackgroundResource(appInfo.Collection == 1 ? R.mipmap.game_btn_collection_pre : R.mipmap.game_btn_collection_nor);
                    // Calls the observer method directly so the button shows the current download
                    // state at once instead of after the next change. The 0 passed in is not read.
                    onDownloadnumChanged(0);
                    break;
                case 2:
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };

    /** 下载有变化: 按钮的字和进度跟着走 */
    @Override
    public void onDownloadnumChanged(int num) {
        if (appInfo != null) {
            // Looks the game up in DownloadManager by id. A game never queued there gives null,
            // shown as state 0 with progress 0.
            AppInfo info = DownloadManager.getInstance().get(appInfo.id);
            // WORDS is indexed by Status, so every Status value must be a valid index into it. For
            // example, a paused game, with Status 2, shows WORDS[2].
            ziDown.setText(DownloadManager.WORDS[info == null ? 0 : info.Status]);
            progressbar.setProgress(info == null ? 0 : info.progress);
        }
    }

    /** 下载不用登录; 分享和收藏要登录 */
    @OnClick({R.id.shoucang, R.id.share, R.id.down})
    public void onClick(View view) {
        // Taps are ignored until a detail reply has parsed.
        if (appInfo == null) {
            return;
        }
        UserInfo loginUser = Utils.getLoginUser();
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);
        // down is checked first so it works without a login. share and shoucang go on to the login
        // check.
        if (view.getId() == R.id.down) {
            DownloadManager.getInstance().click(appInfo);
        } else if (loginUser == null) {
            ToastUtil.showToast("请先登录");
        } else if (view.getId() == R.id.share) {
            // The share request sends only game_id, with no token.
            HttpCom.POST(khandler, HttpCom.GameShareURL, map, false);
        } else {
            map.put("token", loginUser.token);
            // status is the state asked for. It is 2 to remove a game that is collected now
            // (Collection 1), and 1 to add it otherwise.
            map.put("status", appInfo.Collection == 1 ? "2" : "1");
            HttpCom.POST(xhandler, HttpCom.ShouCangUrl, map, false);
        }
    }

    /**
     * Handles the share reply. A parsed ShareInfo opens ShareActivity, a null one shows a failure
     * toast, and code 2 shows a network error.
     */
    Handler khandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ShareInfo shareInfo = HttpUtils.DNSShare(msg.obj.toString());
                    if (shareInfo != null) {
                        Intent intent = new Intent(getActivity(), ShareActivity.class);
                        intent.putExtra("shareInfo", shareInfo);
                        intent.putExtra("name", 2);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast("分享失败");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Handles the shoucang reply. It keeps appInfo.Collection in step with the server without
     * fetching the details again.
     */
    Handler xhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (HttpUtils.DNSShou(msg.obj.toString())) {
                        // The local flag and icon change only when DNSShou reports success. On
                        // false, nothing changes and no message is shown. For example, Collection
                        // 1 becomes 2 and the icon switches to the normal one.
                        appInfo.Collection = appInfo.Collection == 1 ? 2 : 1;
                        shoucang.setBackgroundResource(appInfo.Collection == 1 ? R.mipmap.game_btn_collection_pre : R.mipmap.game_btn_collection_nor);
                        ToastUtil.showToast(appInfo.Collection == 1 ? "已成功收藏" : "取消了收藏");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
