/*
 * Takes the push service's custom-message broadcast and resends its message and extras as an
 * in-process local broadcast under MainActivity's action and keys.
 */
package com.evvitra.guild.jpushdemo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.evvitra.guild.activity.MainActivity;

/**
 * 极光推送自定义消息：把推送服务广播的消息和附加字段交给MainActivity
 */
public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent msgIntent = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION);
        msgIntent.putExtra(MainActivity.KEY_MESSAGE, intent.getStringExtra("cn.jpush.android.MESSAGE"));
        msgIntent.putExtra(MainActivity.KEY_EXTRAS, intent.getStringExtra("cn.jpush.android.EXTRA"));
        // Only receivers registered with LocalBroadcastManager in this process get it; extras that
        // are absent are forwarded as null.
        LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
    }
}
