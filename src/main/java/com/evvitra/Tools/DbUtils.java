/*
 * Gives the rest of the app its local xUtils database, guild.db at version 1, built from one
 * shared config.
 */
package com.evvitra.Tools;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * 本地数据库
 */
public class DbUtils {
    private static final DbManager.DaoConfig config = new DbManager.DaoConfig().setDbName("guild.db").setDbVersion(1);

    public static DbManager getDB() {
        return x.getDb(config);
    }
}
