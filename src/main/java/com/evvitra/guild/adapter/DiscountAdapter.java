/*
 * Binds AppInfo rows through DiscountHolder, passing the position and the activity to each bind.
 * setList replaces the data and getList returns the current list.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.AppInfo;
import com.evvitra.guild.holder.DiscountHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 折扣专区的游戏
 */
public class DiscountAdapter extends BaseAdapter {
    private final Activity con;
    private List<AppInfo> list = new ArrayList<AppInfo>();

    public DiscountAdapter(Activity activity) {
        con = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives the row's AppInfo, and getItemId below simply returns the position.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the holder stored as the recycled row's tag, or else builds a new one.
        DiscountHolder holder = convertView == null ? new DiscountHolder() : (DiscountHolder) convertView.getTag();
        holder.setData(list.get(position), position, con);
        return holder.getContentView();
    }

    /**
     * The list is kept by reference. A null argument would break getCount.
     */
    public void setList(List<AppInfo> b) {
        list = b;
        notifyDataSetChanged();
    }

    public List<AppInfo> getList() {
        return list;
    }
}
