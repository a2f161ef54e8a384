/*
 * Storage helpers. They ask for external storage read and write permission when write is not yet
 * granted, and they return the app's cache folder and an icon folder inside its private files
 * folder.
 */
package com.evvitra.Tools;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import org.xutils.x;

import java.io.File;

/**
 * 文件和存储权限
 */
public class FileUtils {
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** 没有存储权限时申请, 请求码1 */
    public static void verifyStoragePermissions(Activity activity) {
        // Only the write permission is checked, but read and write are requested together. The
        // answer comes to the activity's onRequestPermissionsResult with request code 1.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 1);
        }
    }

    public static File getCacheDir() {
        return x.app().getCacheDir();
    }

    public static File getIconDir() {
        File dir = new File(x.app().getFilesDir(), "icon");
        // mkdirs returns false when the folder already exists. The result is ignored, so every
        // call returns the same folder.
        dir.mkdirs();
        return dir;
    }
}
