/*
 * Renders one favorited-game row and lets the user remove it. refreshView keeps the AppInfo and
 * the hosting activity, cast to MyCollectionActivity, and fills the row. A quxiao click posts a
 * collect_game request with the login token, the game id and status 2, and the response comes back
 * to handler. handler reloads the list through act.initdata(1) when HttpUtils.DNSShou accepts the
 * body, and otherwise shows a toast.
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.AppInfo;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.MyCollectionActivity;
import com.evvitra.guild.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

/**
 * 我的收藏 的holder
 */
public class MyshouHolder extends BaseHolder<AppInfo> {
    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.down_num)
    TextView downNum;
    @BindView(R.id.home_game_size)
    TextView homeGameSize;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.quxiao)
    TextView quxiao;
    private AppInfo app;
    private MyCollectionActivity act;

    @Override
    protected void refreshView(AppInfo data, int position, Activity activity) {
        this.app = data;
        // The cast means this holder only works inside a MyCollectionActivity; any other host
        // throws ClassCastException here.
        this.act = (MyCollectionActivity) activity;
        MCUtils.fillImage(homeGameIcon, data.iconurl);

        homeGameName.setText(Utils.getJieQu(data.name));
        homeGameRatingBar.setRating(data.rating);
        gameSize.setText(data.size);
        // e.g. DownNum 120 shows as "120人下载".
        downNum.setText(data.DownNum + "人下载");
        jianjie.setText(data.features);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_mycollect, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    @OnClick(R.id.quxiao)
    public void onClick() {
        UserInfo loginUser = Utils.getLoginUser();
        // app is only set by refreshView, so a click before any refresh sends nothing.
        if(app!=null){
            Map<String, String> paramsu = new HashMap<>();
            paramsu.put("token", loginUser.token);
            paramsu.put("game_id", app.id + "");
            paramsu.put("status", "2");

            HttpCom.POST(handler, "https://www.appsite.example/app.php/Game/collect_game", paramsu, false);
        }
    }

    /**
     * A Handler built without a Looper uses the Looper of the thread that constructs this holder,
     * so handleMessage runs there. what 1 is treated as a response whose text is in obj; what 2
     * only shows a toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    if (HttpUtils.DNSShou(msg.obj.toString())) {
                        act.initdata(1);
                    } else {
                        ToastUtil.showToast("操作失败");
                    }

                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
