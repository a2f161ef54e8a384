package com.evvitra.guild.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.evvitra.guild.Fragment.my.JiFenHuoquFragment;
import com.evvitra.guild.Fragment.my.JiFenShiYongFragment;

/**
 * Pager over two fragments. As a FragmentStatePagerAdapter it may remove off-screen pages and keep
 * only their saved state.
 */
public class JiFenFragmentAdapter extends FragmentStatePagerAdapter {

	/** The ji fen shi yong fragment. */
	private JiFenShiYongFragment jiFenShiYongFragment;

	/** The ji fen huoqu fragment. */
	private JiFenHuoquFragment jiFenHuoquFragment;

	/**
	 * Instantiates a new ji fen fragment adapter.
	 *
	 * @param fm the fm
	 */
	public JiFenFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	/* (non-Javadoc)
	 * @see android.support.v4.app.FragmentStatePagerAdapter#getItem(int)
	 */
	@Override
	public Fragment getItem(int position) {
		// Position 0 is JiFenHuoquFragment and position 1 is JiFenShiYongFragment. Each is created
		// once and then reused from its field, and any other position returns null.
		Fragment f = null;

		if (position == 0) {
			if (jiFenHuoquFragment == null) {
				jiFenHuoquFragment = new JiFenHuoquFragment();
				f = jiFenHuoquFragment;
				
			} else {
				f = jiFenHuoquFragment;
				
			}
		} else if (position == 1) {
			if (jiFenShiYongFragment == null) {
				jiFenShiYongFragment = new JiFenShiYongFragment();
				f = jiFenShiYongFragment;
			} else {
				f = jiFenShiYongFragment;
			}
		} 
		return f;
	}

	/* (non-Javadoc)
	 * @see android.support.v4.view.PagerAdapter#getCount()
	 */
	@Override
	public int getCount() {
		// Keep in step with the two branches in getItem.
		return 2;
	}

}
