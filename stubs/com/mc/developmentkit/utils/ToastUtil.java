// Stand-in for the maker's kit (com.mc.developmentkit) ToastUtil.
package com.mc.developmentkit.utils;

import android.widget.Toast;

import org.xutils.x;

public class ToastUtil {
    // 短提示，用应用的 Context
    public static void showToast(String msg) {
        Toast.makeText(x.app(), msg, Toast.LENGTH_SHORT).show();
    }
}
