package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.AppInfo;
import com.evvitra.guild.holder.MyshouHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 *
 */
public class MyCollectionListAdapter extends BaseAdapter {
	/** The con. */
	private final Activity con;

	/** The list. */
	public List<AppInfo> list = new ArrayList<AppInfo>();/* AppInfo集合 */

	/**
	 * Instantiates a new my collection list adapter.
	 *
	 * @param activity the activity
	 */
	public MyCollectionListAdapter(Activity activity) {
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
		MyshouHolder holder;
		if (convertView == null) {
			holder = new MyshouHolder();
		} else {
			// A recycled row must carry its MyshouHolder as tag, or this cast fails.
			holder = (MyshouHolder) convertView.getTag();
		}
		// position must be below list.size(). The AppInfo and the Activity are passed to
		// MyshouHolder, which fills its own row view.
		// 数据加载
		holder.setData(list.get(position), position, con);
		return holder.getContentView();
	}

	/**
	 * Sets the list.
	 *
	 * @param b the new list
	 */
	public void setList(List<AppInfo> b) {
		// Kept by reference, not copied. A null list would make getCount fail on size().
		list = b;
		notifyDataSetChanged();
	}

	/**
	 * Gets the list.
	 *
	 * @return the list
	 */
	public List<AppInfo> getList() {
		// Returns the live list; direct changes need notifyDataSetChanged to appear.
		return list;
	}

}
