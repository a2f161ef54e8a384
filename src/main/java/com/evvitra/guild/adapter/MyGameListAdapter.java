package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.AppInfo;
import com.evvitra.guild.holder.HomeGameHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的游戏
 */
public class MyGameListAdapter extends BaseAdapter {
	/** The con. */
	private final Activity con;

	/** The list. */
	public List<AppInfo> list = new ArrayList<AppInfo>();/* AppInfo集合 */

	/**
	 * Instantiates a new my game list adapter.
	 *
	 * @param activity the activity
	 */
	public MyGameListAdapter(Activity activity) {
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
		HomeGameHolder holder;
		if (convertView == null) {
			holder = new HomeGameHolder();
		} else {
			// Depends on each recycled row holding its HomeGameHolder as tag; any other tag breaks
			// this cast.
			holder = (HomeGameHolder) convertView.getTag();
		}
		// position must be below list.size(). The AppInfo and the Activity go to HomeGameHolder,
		// which builds the row view.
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
		// The list is held by reference, not copied. It must not be null, since getCount reads its
		// size.
		list = b;
		notifyDataSetChanged();
	}

	/**
	 * Gets the list.
	 *
	 * @return the list
	 */
	public List<AppInfo> getList() {
		// Same list the adapter renders; edits made through it need notifyDataSetChanged.
		return list;
	}

}
