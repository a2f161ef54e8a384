/*
 * Shows one K-coin offer for a game with original price, current price and remaining stock, and
 * opens PayKActivity from its button. refreshView keeps the item and the activity in fields
 * because the ButterKnife click handler receives neither, so refreshView has to run before the
 * button is clicked.
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.KbDanBean;
import com.evvitra.guild.R;
import com.evvitra.guild.activity.four.PayKActivity;
import com.evvitra.guild.base.BaseHolder;
import com.mc.developmentkit.views.FilletImageView;
import com.zhy.autolayout.AutoRelativeLayout;

import org.xutils.x;

/**
 * 单个游戏的一种K币: 原价, 现价, 剩余; 购买进入K币充值
 */
public class KbDetHolder extends BaseHolder<KbDanBean> {
    @BindView(R.id.gift_icon)
    FilletImageView giftIcon;
    @BindView(R.id.gift_name)
    TextView giftName;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.tv_xian)
    TextView tvXian;
    @BindView(R.id.aa)
    AutoRelativeLayout aa;
    @BindView(R.id.shuliang)
    TextView shuliang;

    private KbDanBean kbDanBean;
    private Activity activity;

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_kbdet, null);
        // ButterKnife fills the annotated fields and wires the look button to onClick.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void refreshView(KbDanBean data, int position, Activity activity) {
        kbDanBean = data;
        this.activity = activity;
        Utils.Fill(giftIcon, data.icon);
        giftName.setText(Utils.getJieQu(data.name));
        tvYuan.setText("原价：￥" + data.yuan);
        tvXian.setText("现价：￥" + data.xian);
        shuliang.setText("剩余" + data.num + "/" + data.total);
        // Percent remaining, truncated: 30 of 120 gives 25; a total of 0 is shown as 0 rather than
        // dividing by zero.
        progressbar.setProgress(data.total == 0 ? 0 : data.num * 100 / data.total);
    }

    @OnClick(R.id.look)
    public void onClick() {
        Intent intent = new Intent(activity, PayKActivity.class);
        // id and game_id are sent as strings; the current price travels under the key "pic".
        intent.putExtra("id", "" + kbDanBean.id);
        intent.putExtra("game_id", "" + kbDanBean.game_id);
        intent.putExtra("pic", kbDanBean.xian);
        intent.putExtra("name", kbDanBean.name);
        intent.putExtra("time", kbDanBean.time);
        // Started from the stored activity, so the new screen opens in that activity's task.
        activity.startActivity(intent);
    }
}
