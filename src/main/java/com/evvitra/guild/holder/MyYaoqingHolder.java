/*
 * Draws one invitation row: ButterKnife fills the three annotated views when initView inflates the
 * layout, and refreshView writes the invited account, the date and the reward.
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitra.bean.YaoqingBean;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import org.xutils.x;

/**
 * 邀请记录的holder: 账号, 时间, 得到的平台币
 */
public class MyYaoqingHolder extends BaseHolder<YaoqingBean> {
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.qian)
    TextView qian;

    @Override
    protected void refreshView(YaoqingBean data, int position, Activity activity) {
        account.setText(data.account);
        // The time is formatted with the pattern yyyy-MM-dd.
        time.setText(MCUtils.getData(data.time, "yyyy-MM-dd"));
        // A qian of 5 is shown as +5平台币.
        qian.setText("+" + data.qian + "平台币");
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_yaoqing, null);
        ButterKnife.bind(this, view);
        return view;
    }
}
