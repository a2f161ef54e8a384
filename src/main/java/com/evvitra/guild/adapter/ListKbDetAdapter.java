package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.KbDanBean;
import com.evvitra.guild.holder.KbDetHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 文 件 名: ListKbDetAdapter <br>
 */
public class ListKbDetAdapter extends BaseAdapter {
	
	/** The con. */
	private final Activity con;
	
	/** The list. */
	public List<KbDanBean> list = new ArrayList<KbDanBean>();/* KbDanBean集合 */

	/**
	 * Instantiates a new list kb det adapter.
	 *
	 * @param activity the activity
	 */
	public ListKbDetAdapter(Activity activity) {
		con = activity;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return list.size();
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	/* (non-Javadoc)
	 * @see android.widget.BaseAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		KbDetHolder holder;
		if (convertView == null) {
			holder = new KbDetHolder();
		} else {
			// A recycled row is expected to hold its KbDetHolder as tag; any other tag makes this
			// cast fail.
			holder = (KbDetHolder) convertView.getTag();
		}
		// position must be below list.size(). The KbDanBean and the Activity go to KbDetHolder,
		// which produces the row view.
		// 数据导入
		holder.setData(list.get(position), position, con);
		return holder.getContentView();
	}

	/**
	 * Sets the list.
	 *
	 * @param b the new list
	 */
	public void setList(List<KbDanBean> b) {
		// The given list is kept by reference, not copied. It must not be null, because getCount
		// calls size() on it.
		list = b;
		notifyDataSetChanged();
	}

	/**
	 * Gets the list.
	 *
	 * @return the list
	 */
	public List<KbDanBean> getList() {
		// Returns the same list the adapter draws from; direct changes need notifyDataSetChanged.
		return list;
	}

}
