/*
 * Lays out the seven sign-in days as plain text cells built from each SignBean.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvitra.bean.SignBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到的七天: 每天的积分和是否已签 (SignDialog 传入 null, 所以从 parent 填充)
 */
public class SignAdapter extends BaseAdapter {
    private List<SignBean> list = new ArrayList<>();

    /**
     * The activity argument is not kept; views are inflated from parent's context instead.
     */
    public SignAdapter(Activity activity) {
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
        if (convertView == null) {
            // The platform simple_list_item_1 layout has a TextView as its root, which the cast
            // below relies on.
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        // Position 0 with jifen 10 and zhuagntai 1 reads 第1天, +10, 已签到 on three lines; any status
        // other than 1 shows 未签到.
        SignBean signBean = list.get(position);
        ((TextView) convertView).setText("第" + (position + 1) + "天\n+" + signBean.jifen + "\n" + (signBean.zhuagntai == 1 ? "已签到" : "未签到"));
        return convertView;
    }

    public void setList(List<SignBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
