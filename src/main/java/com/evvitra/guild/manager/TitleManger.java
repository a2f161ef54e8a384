/*
 * Process-wide singleton that wires a shared title bar into whichever Activity was last passed to
 * setContext. setBack shows the back view and makes a tap finish that Activity, and setTitle
 * writes the title text. setContext must run before either method, because both read the stored
 * Activity directly and look up R.id.back and R.id.title in its layout.
 */
package com.evvitra.guild.manager;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evvitra.guild.R;

/**
 * 标题栏管理: 返回和标题 (布局里要有 R.id.back 和 R.id.title)
 */
public class TitleManger {
    private static TitleManger insetance;
    private Activity context;

    public static TitleManger getInsetance() {
        if (insetance == null) {
            insetance = new TitleManger();
        }
        return insetance;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    /** 点返回关闭当前页面 */
    public void setBack() {
        // The current Activity is captured in a final local, so a later tap finishes this Activity
        // even if setContext has since switched to another one.
        final Activity act = context;
        View back = act.findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finish();
            }
        });
    }

    public void setTitle(String title) {
        ((TextView) context.findViewById(R.id.title)).setText(title);
    }
}
