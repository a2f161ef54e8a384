// Stand-in for blankj AndroidUtilCode ServiceUtils.
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

public class ServiceUtils {
    // 按类名查找正在运行的服务
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (className.equals(info.service.getClassName())) return true;
        }
        return false;
    }

    public static boolean stopService(Context context, Class<?> cls) {
        return context.stopService(new Intent(context, cls));
    }
}
