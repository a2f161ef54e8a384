/*
 * Application subclass for the whole process; it starts the xUtils library once, when the app
 * process is created.
 */
package com.evvitra.guild;

import android.app.Application;

import org.xutils.x;

/**
 * 应用入口, 初始化xUtils
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
    }
}
