/*
 * Renders one row of a comment list. initView inflates holder_mypinglun, binds icon, name, conte
 * and time, and tags the view with this holder. refreshView copies the PinglunBean fields into
 * those views.
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitra.bean.PinglunBean;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import org.xutils.x;

/**
 * 我的评论 的holder
 */
public class MyPinglunHolder extends BaseHolder<PinglunBean> {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.conte)
    TextView conte;
    @BindView(R.id.time)
    TextView time;

    @Override
    protected void refreshView(PinglunBean data, int position, Activity activity) {
        // Loads the avatar only for a non-null, non-empty URL. Otherwise icon shows the default one.
        if (data.icon != null && !data.icon.equals("")) {
            MCUtils.fillImage(icon,data.icon); } else icon.setImageResource(R.mipmap.tou);

        name.setText(data.name);
        conte.setText(data.conte);
        // time is passed to MCUtils.getData with a date pattern, so the row shows it as
        // year-month-day hours:minutes rather than the raw value.
        time.setText(MCUtils.getData(data.time, "yyyy-MM-dd HH:mm"));
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_mypinglun, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }
}
