/*
 * Reuses HomeGameAdapter's rows for other game lists and keeps its own reference to the last list
 * so getList can return it.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;

import com.evvitra.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏列表(分类、排行), 行同首页
 */
public class FenGameAdapter extends HomeGameAdapter {
    private List<AppInfo> list = new ArrayList<AppInfo>();

    public FenGameAdapter(Activity activity) {
        super(activity);
    }

    public void setList(List<AppInfo> b) {
        // The list is stored here as well because the parent's list is private. setData then
        // stores the same list and refreshes.
        list = b;
        setData(b);
    }

    public List<AppInfo> getList() {
        return list;
    }
}
