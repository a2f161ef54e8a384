package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.KbBean;
import com.evvitra.guild.holder.KbHolder;

import java.util.ArrayList;
import java.util.List;

public class ListKbAdapter extends BaseAdapter {
	/** The con. */
	private final Activity con;

	/** The list. */
	public List<KbBean> list = new ArrayList<KbBean>();/* KbBean集合 */

	/**
	 * Instantiates a new list kb adapter.
	 *
	 * @param activity the activity
	 */
	public ListKbAdapter(Activity activity) {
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
		KbHolder holder;
		if (convertView == null) {
			holder = new KbHolder();
		} else {
			// Relies on every recycled row holding its KbHolder as tag, or this cast fails.
			holder = (KbHolder) convertView.getTag();
		}
		// position must be below list.size(). The bean and the Activity are passed to KbHolder,
		// which builds and fills the row view.
		// 数据导入
		holder.setData(list.get(position), position, con);
		return holder.getContentView();
	}

	/**
	 * Sets the list.
	 *
	 * @param b the new list
	 */
	public void setList(List<KbBean> b) {
		// Kept by reference, not copied. b must not be null, since getCount reads its size.
		list = b;
		notifyDataSetChanged();
	}

	/**
	 * Gets the list.
	 *
	 * @return the list
	 */
	public List<KbBean> getList() {
		// Returns the live list; changing it directly needs notifyDataSetChanged before the view
		// updates.
		return list;
	}

}
