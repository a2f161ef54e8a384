/*
 * Exchange records reuse the points-usage adapter unchanged; only the constructor is passed
 * through.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;

/**
 * 兑换记录列表: 每条是一次积分消费, 行与积分使用记录相同
 */
public class MyDHJLListAdapter extends JiFenSYAdapter {
    public MyDHJLListAdapter(Activity activity) {
        super(activity);
    }
}
