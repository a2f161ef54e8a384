/*
 * Lists InformationBean articles through InformationHolder, reusing holders from recycled rows.
 * setList swaps in new data and refreshes.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.InformationBean;
import com.evvitra.guild.holder.InformationHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表
 */
public class InformationListAdapter extends BaseAdapter {
    private final Activity con;
    private List<InformationBean> list = new ArrayList<InformationBean>();

    public InformationListAdapter(Activity activity) {
        con = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Null for every row, and the id below is 0, so a click handler has only the position to
        // go by.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled row's tag must be an InformationHolder, or the cast throws.
        InformationHolder holder = convertView == null ? new InformationHolder() : (InformationHolder) convertView.getTag();
        holder.setData(list.get(position), position, con);
        return holder.getContentView();
    }

    public void setList(List<InformationBean> b) {
        // Stores the caller's list without copying. A null list would fail in getCount.
        list = b;
        notifyDataSetChanged();
    }
}
