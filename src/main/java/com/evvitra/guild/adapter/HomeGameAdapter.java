/*
 * Shows AppInfo rows through HomeGameHolder and can listen to DownloadManager. start registers
 * this adapter as a download-count observer, every reported change redraws all rows, and delete
 * unregisters it. setData replaces the rows, and State forces a redraw on demand.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.AppInfo;
import com.evvitra.guild.holder.HomeGameHolder;
import com.evvitra.guild.manager.DownloadManager;
import com.evvitra.guild.manager.DownloadnumObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏列表, start()以后每次下载有变化就刷新
 */
public class HomeGameAdapter extends BaseAdapter implements DownloadnumObserver {
    private final Activity con;
    /**
     * Private, so subclasses supply their data through setData.
     */
    private List<AppInfo> list = new ArrayList<AppInfo>();

    public HomeGameAdapter(Activity activity) {
        con = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the HomeGameHolder stored as a recycled row's tag, or else creates one.
        HomeGameHolder holder = convertView == null ? new HomeGameHolder() : (HomeGameHolder) convertView.getTag();
        holder.setData(list.get(position), position, con);
        return holder.getContentView();
    }

    public void setData(List<AppInfo> b) {
        // Keeps the caller's list by reference. A null list would fail in getCount.
        list = b;
        notifyDataSetChanged();
    }

    /** 开始监听下载 */
    public void start() {
        // Pair each call with delete, which removes this same instance from DownloadManager.
        DownloadManager.getInstance().addnumObserver(this);
    }

    /** 刷新下载状态 */
    public void State() {
        notifyDataSetChanged();
    }

    /** 停止监听 */
    public void delete() {
        DownloadManager.getInstance().deletenumObserver(this);
    }

    @Override
    public void onDownloadnumChanged(int num) {
        // The new count is ignored. Any change redraws every row.
        notifyDataSetChanged();
    }
}
