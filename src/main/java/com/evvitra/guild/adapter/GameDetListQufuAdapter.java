/*
 * Shows StartFuBean server entries through GameDetQufuHolder, reusing holders from recycled rows.
 * setList replaces the data and refreshes, and getList hands back the same list.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.StartFuBean;
import com.evvitra.guild.holder.GameDetQufuHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 开服信息
 */
public class GameDetListQufuAdapter extends BaseAdapter {
    private final Activity con;
    private List<StartFuBean> list = new ArrayList<StartFuBean>();

    public GameDetListQufuAdapter(Activity activity) {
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
        // The position serves as the id, so ids move when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled row's tag must be a GameDetQufuHolder.
        GameDetQufuHolder holder = convertView == null ? new GameDetQufuHolder() : (GameDetQufuHolder) convertView.getTag();
        holder.setData(list.get(position), position, con);
        return holder.getContentView();
    }

    public void setList(List<StartFuBean> b) {
        list = b;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list. Edits through it appear only after notifyDataSetChanged.
     */
    public List<StartFuBean> getList() {
        return list;
    }
}
