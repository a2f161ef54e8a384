/*
 * Feeds AddressBean rows to a list view. Each row's layout and binding are delegated to
 * AddressHolder, together with the row position and the owning activity. setList swaps in a new
 * list and refreshes.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.AddressBean;
import com.evvitra.guild.holder.AddressHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddresAdapter extends BaseAdapter {
    /**
     * Handed to the holder's setData on every bind.
     */
    private final Activity con;
    private List<AddressBean> list = new ArrayList<>();

    public AddresAdapter(Activity activity) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressHolder holder;
        // Creates a fresh holder when nothing is recycled. Otherwise the recycled row's tag must
        // already be an AddressHolder, or the cast throws.
        if (convertView == null) {
            holder = new AddressHolder();
        } else {
            holder = (AddressHolder) convertView.getTag();
        }
        holder.setData(list.get(position), position, con);
        return holder.getContentView();
    }

    /**
     * Keeps the caller's list, not a copy, so later edits to it show after the next refresh. A
     * null list would fail in getCount.
     */
    public void setList(List<AddressBean> b) {
        list = b;
        notifyDataSetChanged();
    }
}
