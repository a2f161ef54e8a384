/*
 * Lists BangBiBean entries through BangBiHolder. It reuses the holder of a recycled row or creates
 * a new one, and redraws whenever setList replaces the data.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.BangBiBean;
import com.evvitra.guild.holder.BangBiHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑币: 每个游戏一行
 */
public class BangBiAdapter extends BaseAdapter {
    private final Activity con;
    private List<BangBiBean> list = new ArrayList<>();

    public BangBiAdapter(Activity activity) {
        con = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns null for every position, and getItemId returns 0. A click listener therefore gets
     * neither a row nor a distinct id from this adapter.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled row's tag is cast to BangBiHolder, so only rows built by that holder may
        // come back here.
        BangBiHolder holder = convertView == null ? new BangBiHolder() : (BangBiHolder) convertView.getTag();
        holder.setData(list.get(position), position, con);
        return holder.getContentView();
    }

    /**
     * Stores the given list itself, with no copy, and redraws.
     */
    public void setList(List<BangBiBean> b) {
        list = b;
        notifyDataSetChanged();
    }
}
