/*
 * Shows the gift-center list of GiftInfo rows and leaves each row's layout and filling to a
 * GiftHolder. getView takes the holder from a recycled view's tag, or makes a new one, and passes
 * it the row, its position and the activity. setList swaps in a whole new list and triggers a
 * redraw.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.GiftInfo;
import com.evvitra.guild.holder.GiftHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼包中心: 有礼包的游戏
 */
public class ListGiftAdapter extends BaseAdapter {
    private final Activity con;
    /**
     * setList replaces this reference rather than copying into it.
     */
    public List<GiftInfo> list = new ArrayList<GiftInfo>();

    public ListGiftAdapter(Activity activity) {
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
        GiftHolder holder;
        if (convertView == null) {
            holder = new GiftHolder();
        } else {
            holder = (GiftHolder) convertView.getTag();
        }
        // 数据导入
        holder.setData(list.get(position), position, con);
        return holder.getContentView();
    }

    public void setList(List<GiftInfo> b) {
        list = b;
        notifyDataSetChanged();
    }
}
