/*
 * Points usage list: reuses the parent's paging with type "2" and its own JiFenSYAdapter, kept in
 * its own field because the overridden adapter() never sets the parent's adapter field.
 */
package com.evvitra.guild.Fragment.my;

import android.widget.BaseAdapter;

import com.evvitra.bean.JiFenBean;
import com.evvitra.guild.adapter.JiFenSYAdapter;

import java.util.List;

/**
 * 积分使用记录
 */
public class JiFenShiYongFragment extends JiFenHuoquFragment {
    private JiFenSYAdapter adapter;

    public JiFenShiYongFragment() {
        type = "2";
    }

    @Override
    protected BaseAdapter adapter() {
        return adapter = new JiFenSYAdapter(getActivity());
    }

    @Override
    protected void setList(List<JiFenBean> list) {
        adapter.setList(list);
    }
}
