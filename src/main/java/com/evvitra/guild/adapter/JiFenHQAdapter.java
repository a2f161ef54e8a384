package com.evvitra.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvitra.bean.JiFenBean;
import com.evvitra.guild.holder.JiFenHQHandler;

import java.util.ArrayList;
import java.util.List;

public class JiFenHQAdapter extends BaseAdapter {
	
	/** The con. */
	private final Activity con;

	/** The list. */
	public List<JiFenBean> list = new ArrayList<JiFenBean>();/* JiFenBean集合 */

	/**
	 * Instantiates a new ji fen hq adapter.
	 *
	 * @param activity the activity
	 */
	public JiFenHQAdapter(Activity activity) {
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
		JiFenHQHandler holder;
		if (convertView == null) {
			holder = new JiFenHQHandler();
		} else {
			// A recycled row must carry its JiFenHQHandler as tag, or this cast fails.
			holder = (JiFenHQHandler) convertView.getTag();
		}
		// position must be below list.size(). The bean and the Activity go to the holder, which
		// fills in its own content view.
		// 数据导入
		holder.setData(list.get(position), position, con);
		return holder.getContentView();
	}

	/**
	 * Sets the list.
	 *
	 * @param b the new list
	 */
	public void setList(List<JiFenBean> b) {
		// The list is stored by reference, not copied. b must not be null, because getCount calls
		// size() on it.
		list = b;
		notifyDataSetChanged();
	}

	/**
	 * Gets the list.
	 *
	 * @return the list
	 */
	public List<JiFenBean> getList() {
		// This is the live list; callers who change it directly must call notifyDataSetChanged
		// themselves.
		return list;
	}


}
