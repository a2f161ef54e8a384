/*
 * Helpers shared across the screens. They read the logged-in user from the local database, convert
 * dip to pixels and size views, show toasts, trim names, check server open times and copy text to
 * the clipboard.
 */
package com.evvitra.Tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.evvitra.bean.UserInfo;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 常用工具
 */
public class Utils {

    /** 当前登录的用户, 未登录为null */
    public static UserInfo getLoginUser() {
        try {
            // The first UserInfo row counts as the logged-in user. A database error is treated the
            // same as having no user.
            return DbUtils.getDB().findFirst(UserInfo.class);
        } catch (DbException e) {
            return null;
        }
    }

    /** 把标题栏顶部的占位图调成状态栏的高度 */
    public static void initActionBarPosition(Activity activity, ImageView tou) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = tou.getLayoutParams();
        // If the system has no status_bar_height dimen, the placeholder shrinks to height 0.
        params.height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        tou.setLayoutParams(params);
    }

    public static void TS(String s) {
        ToastUtil.showToast(s);
    }

    /** 截取过长的名字 */
    public static String getJieQu(String name) {
        if (name == null) return "";
        // Keeps the first 10 characters and adds an ellipsis. For example, a 12-character name
        // becomes its first 10 characters plus "...", while a 10-character name is returned whole.
        return name.length() > 10 ? name.substring(0, 10) + "..." : name;
    }

    public static void Fill(ImageView imageView, String url) {
        MCUtils.fillImage(imageView, url);
    }

    public static int dipToPx(Context context, int dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 120 dip at
        // density 3.0 gives 360, and 5 dip at density 1.5 gives 7.5 + 0.5, which is 8.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(int dip) {
        return dipToPx(x.app(), dip);
    }

    /** ScrollView里的ListView按行高撑开 */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return;
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both sides, so each row reports its natural
            // height.
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, hence count minus 1. For example, 3 rows of 100 px with
        // a 2 px divider give 304.
        params.height = height + listView.getDividerHeight() * (adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /** 是否已开服 */
    public static boolean getFu(String time) {
        // time is in seconds since the epoch, so it is turned into milliseconds before the clock
        // comparison. A non-numeric string throws NumberFormatException.
        return Long.parseLong(time) * 1000 <= System.currentTimeMillis();
    }

    public static void copy(String s) {
        ClipboardManager cm = (ClipboardManager) x.app().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", s));
    }
}
