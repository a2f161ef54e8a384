/*
 * Renders one game row and turns its button into the download control. refreshView asks
 * DownloadManager for the game's record, labels the button with the word for that status and shows
 * progress while downloading or paused. A click on the button or the delete link goes to
 * DownloadManager, which reports changes to its observers.
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.AppInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.DownloadActivity;
import com.evvitra.guild.base.BaseHolder;
import com.evvitra.guild.manager.DownloadManager;

import org.xutils.x;

/**
 * 游戏列表的一行: 按钮的字和进度跟着下载状态走, 下载管理里多一个删除
 */
public class HomeGameHolder extends BaseHolder<AppInfo> implements View.OnClickListener {
    private ImageView icon;
    private TextView name, size, features, btn, del;
    private RatingBar ratingBar;
    private ProgressBar progressBar;

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_homegame, null);
        icon = view.findViewById(R.id.home_game_icon);
        name = view.findViewById(R.id.home_game_name);
        ratingBar = view.findViewById(R.id.home_game_ratingBar);
        size = view.findViewById(R.id.game_size);
        features = view.findViewById(R.id.jianjie);
        progressBar = view.findViewById(R.id.down_progress);
        btn = view.findViewById(R.id.down_btn);
        del = view.findViewById(R.id.down_del);
        // The holder listens to both views itself; onClick tells them apart by identity.
        btn.setOnClickListener(this);
        del.setOnClickListener(this);
        return view;
    }

    @Override
    protected void refreshView(AppInfo data, int position, Activity activity) {
        Utils.Fill(icon, data.iconurl);
        name.setText(Utils.getJieQu(data.name));
        ratingBar.setRating(data.rating);
        size.setText(data.size + "  " + data.DownNum + "人下载");
        features.setText(data.features);
        AppInfo down = DownloadManager.getInstance().get(data.id);
        // No record means status 0. A paused game at 40 percent labels the button 继续 and shows the
        // bar at 40.
        int status = down == null ? 0 : down.Status;
        btn.setText(DownloadManager.WORDS[status]);
        progressBar.setVisibility(status == 1 || status == 2 ? View.VISIBLE : View.GONE);
        progressBar.setProgress(down == null ? 0 : down.progress);
        // The delete link appears only when the row is hosted by DownloadActivity.
        del.setVisibility(activity instanceof DownloadActivity ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == del) {
            // Removes the record, the package file and any running download.
            DownloadManager.getInstance().delete(data);
        } else {
            DownloadManager.getInstance().click(data);
        }
    }
}
