/*
 * Shows PinglunBean comments through MyPinglunHolder, reusing holders from recycled rows. setList
 * replaces the data and refreshes, and getList returns the same list object.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.PinglunBean;
import com.evvitra.guild.holder.MyPinglunHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏评论
 */
public class GameDetListPinglunAdapter extends BaseAdapter {
    private final Activity con;
    private List<PinglunBean> list = new ArrayList<PinglunBean>();

    public GameDetListPinglunAdapter(Activity activity) {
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
        // The recycled row's tag must be a MyPinglunHolder, or the cast throws.
        MyPinglunHolder holder = convertView == null ? new MyPinglunHolder() : (MyPinglunHolder) convertView.getTag();
        holder.setData(list.get(position), position, con);
        return holder.getContentView();
    }

    public void setList(List<PinglunBean> b) {
        list = b;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list. Appending to it shows new comments only after notifyDataSetChanged.
     */
    public List<PinglunBean> getList() {
        return list;
    }
}
