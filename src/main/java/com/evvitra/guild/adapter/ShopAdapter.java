/*
 * Fills the points-shop grid, where each ShopBean cell shows its icon, name and points price.
 * setList and getList share the same ArrayList, so the caller and the adapter see one list.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvitra.Tools.Utils;
import com.evvitra.bean.ShopBean;
import com.evvitra.guild.R;

import java.util.ArrayList;

/**
 * 积分商城的商品格子: 图标, 名字, 所需积分
 */
public class ShopAdapter extends BaseAdapter {
    private final Activity con;
    private ArrayList<ShopBean> list = new ArrayList<>();

    public ShopAdapter(Activity activity) {
        con = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself, while getItemId uses the position as id, so ids follow
        // positions if the list is reordered.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against parent without attaching lets the cell keep the layout params the
            // grid expects.
            convertView = LayoutInflater.from(con).inflate(R.layout.item_shop, parent, false);
        }
        ShopBean shopBean = list.get(position);
        Utils.Fill(convertView.findViewById(R.id.icon), shopBean.icon);
        ((TextView) convertView.findViewById(R.id.name)).setText(shopBean.name);
        ((TextView) convertView.findViewById(R.id.jifen)).setText(shopBean.jifen + "积分");
        return convertView;
    }

    public void setList(ArrayList<ShopBean> b) {
        list = b;
        notifyDataSetChanged();
    }

    public ArrayList<ShopBean> getList() {
        return list;
    }
}
