/*
 * Shows GameFenleiBean rows through GameFenHolder, reusing the holder from a recycled row's tag
 * when one is given. setList replaces the data and refreshes, and getList returns that same list
 * object.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.GameFenleiBean;
import com.evvitra.guild.holder.GameFenHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏分类
 */
public class ClassificationAdapter extends BaseAdapter {
    private final Activity con;
    private List<GameFenleiBean> list = new ArrayList<GameFenleiBean>();

    public ClassificationAdapter(Activity activity) {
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
        // The position serves as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled row's tag must be a GameFenHolder.
        GameFenHolder holder = convertView == null ? new GameFenHolder() : (GameFenHolder) convertView.getTag();
        holder.setData(list.get(position), position, con);
        return holder.getContentView();
    }

    public void setList(List<GameFenleiBean> b) {
        list = b;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it appear only after notifyDataSetChanged.
     */
    public List<GameFenleiBean> getList() {
        return list;
    }
}
