/*
 * Draws one points-record row with what was done, when, and the signed amount. sign is the only
 * difference between earning and spending rows: a subclass changes it in its constructor, and
 * refreshView puts it in front of the number.
 */
package com.evvitra.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvitra.bean.JiFenBean;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import org.xutils.x;

/**
 * 积分获取记录的holder: 做了什么, 什么时候, 多少积分
 */
public class JiFenHQHandler extends BaseHolder<JiFenBean> {
    /** 获取为+, 使用为- */
    protected String sign = "+";
    private TextView name;
    private TextView time;
    private TextView num;

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_jifen, null);
        name = view.findViewById(R.id.name);
        time = view.findViewById(R.id.time);
        num = view.findViewById(R.id.num);
        return view;
    }

    @Override
    protected void refreshView(JiFenBean data, int position, Activity activity) {
        name.setText(data.name);
        time.setText(MCUtils.getData(data.time, "yyyy-MM-dd HH:mm"));
        // With num 20 this shows +20, or -20 in a holder whose sign is "-".
        num.setText(sign + data.num);
    }
}
