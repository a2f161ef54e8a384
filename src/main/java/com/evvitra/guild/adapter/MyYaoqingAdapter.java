/*
 * Shows the invitation records, one YaoqingBean per row, through MyYaoqingHolder. getView reuses
 * the holder kept as a recycled view's tag or builds one, binds the row with its position and the
 * activity, and returns the holder's view.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.YaoqingBean;
import com.evvitra.guild.holder.MyYaoqingHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的邀请记录
 */
public class MyYaoqingAdapter extends BaseAdapter {
    private final Activity con;
    private List<YaoqingBean> list = new ArrayList<>();

    public MyYaoqingAdapter(Activity activity) {
        con = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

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
        // A recycled view must carry a MyYaoqingHolder as its tag, or the cast fails.
        MyYaoqingHolder holder = convertView == null ? new MyYaoqingHolder() : (MyYaoqingHolder) convertView.getTag();
        holder.setData(list.get(position), position, con);
        return holder.getContentView();
    }

    /**
     * Replaces the list reference rather than copying it, then redraws.
     */
    public void setList(List<YaoqingBean> b) {
        list = b;
        notifyDataSetChanged();
    }
}
