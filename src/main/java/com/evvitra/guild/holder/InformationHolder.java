/*
 * Draws one article row: initView inflates the layout and looks up the icon, title and date views
 * once, and refreshView fills them from an InformationBean on each bind.
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvitra.bean.InformationBean;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import org.xutils.x;

/**
 * 文章一行: 图标, 标题, 日期
 */
public class InformationHolder extends BaseHolder<InformationBean> {
    private ImageView icon;
    private TextView name, time;

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_information, null);
        // Views are found once and kept in fields, so each rebind only sets text and the image.
        icon = view.findViewById(R.id.icon);
        name = view.findViewById(R.id.name);
        time = view.findViewById(R.id.time);
        return view;
    }

    @Override
    protected void refreshView(InformationBean info, int position, Activity activity) {
        MCUtils.fillImage(icon, info.icon);
        name.setText(info.title);
        time.setText(MCUtils.getDataYMD(info.time));
    }
}
