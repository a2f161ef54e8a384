/*
 * Android service that does nothing beyond refusing binds: onBind returns null, so no client gets
 * an interface from it.
 */
package com.evvitra.guild.manager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 计时服务
 */
public class TimeService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
