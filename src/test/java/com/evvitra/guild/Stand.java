package com.evvitra.guild;

import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.evvitra.Tools.DbUtils;
import com.evvitra.bean.UserInfo;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.xutils.x;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Test support: the stand-in server, a logged-in seed user, waiting for the app's async replies. */
public class Stand {
    public static final String PHONE = "13800000001";

    /**
     * Also makes each test a fresh app: x.app() is this test's application (xUtils keeps the first one it is given)
     * and FileProvider forgets the roots it cached for an earlier one.
     */
    public static void server() {
        StubServer.start();
        ReflectionHelpers.setStaticField(x.Ext.class, "app", RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /** Stores the seed user (phone 13800000001) with a fresh token, as a login does. */
    public static UserInfo login() throws Exception {
        server();
        Map<String, Object> u = StubServer.one("users", "phone", PHONE);
        UserInfo user = new Gson().fromJson(new Gson().toJson(u), UserInfo.class);
        user.token = StubServer.login(u);
        DbUtils.getDB().delete(UserInfo.class);
        DbUtils.getDB().saveOrUpdate(user);
        return user;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static boolean waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
