/*
 * Renders FuliDetBean rows through FuliDetHolder, reusing holders from recycled rows. The position
 * and the activity are passed to every bind.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.FuliDetBean;
import com.evvitra.guild.holder.FuliDetHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个游戏的首充券, 每行可领取
 */
public class FuliDetListAdapter extends BaseAdapter {
    private final Activity con;
    /**
     * Public and replaceable by setList. Direct edits show only after a refresh.
     */
    public List<FuliDetBean> list = new ArrayList<FuliDetBean>();

    public FuliDetListAdapter(Activity activity) {
        con = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for each row, and getItemId returns 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FuliDetHolder holder;
        if (convertView == null) {
            holder = new FuliDetHolder();
        } else {
            // The cast assumes the recycled row's tag is a FuliDetHolder.
            holder = (FuliDetHolder) convertView.getTag();
        }
        // 数据导入
        holder.setData(list.get(position), position, con);
        return holder.getContentView();
    }

    /**
     * Keeps the given list by reference and redraws.
     */
    public void setList(List<FuliDetBean> b) {
        list = b;
        notifyDataSetChanged();
    }
}
