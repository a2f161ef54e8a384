/*
 * Lists FuliBean rows through FuLiHolder, reusing holders from recycled rows. setList swaps the
 * public ArrayList and refreshes.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.FuliBean;
import com.evvitra.guild.holder.FuLiHolder;

import java.util.ArrayList;

/**
 * 首充券: 有券的游戏
 */
public class FuLiListAdapter extends BaseAdapter {
    private final Activity con;
    /**
     * Public, so callers can read or fill it directly. Changes made that way appear only after
     * notifyDataSetChanged.
     */
    public ArrayList<FuliBean> list = new ArrayList<FuliBean>();

    public FuLiListAdapter(Activity activity) {
        con = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Null for every row, and the id below is 0, so callers work from list and the clicked
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FuLiHolder holder;
        if (convertView == null) {
            holder = new FuLiHolder();
        } else {
            // A recycled row's tag must hold a FuLiHolder.
            holder = (FuLiHolder) convertView.getTag();
        }
        // 数据导入
        holder.setData(list.get(position), position, con);
        return holder.getContentView();
    }

    public void setList(ArrayList<FuliBean> b) {
        list = b;
        notifyDataSetChanged();
    }
}
