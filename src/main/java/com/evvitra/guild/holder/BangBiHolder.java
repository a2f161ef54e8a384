/*
 * Draws one bound-coin row: initView inflates the layout and lets ButterKnife fill the annotated
 * views, and refreshView writes the game icon, game name and balance into them.
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitra.bean.BangBiBean;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import org.xutils.x;

/**
 * 绑币的holder: 游戏图标, 游戏名, 绑币余额
 */
public class BangBiHolder extends BaseHolder<BangBiBean> {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.num)
    TextView num;

    @Override
    protected void refreshView(BangBiBean data, int position, Activity activity) {
        MCUtils.fillImage(icon, data.icon);
        name.setText(data.game_name);
        // A bind_coin of 20 is shown as 20绑币.
        num.setText(data.bind_coin + "绑币");
    }

    @Override
    protected View initView() {
        // Inflated with the application context from xUtils and no parent.
        View view = LinearLayout.inflate(x.app(), R.layout.holder_bangbi, null);
        ButterKnife.bind(this, view);
        return view;
    }
}
