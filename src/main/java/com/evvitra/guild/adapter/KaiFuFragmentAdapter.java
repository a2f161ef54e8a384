package com.evvitra.guild.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.evvitra.guild.Fragment.StartServerJJFragment;
import com.evvitra.guild.Fragment.StartServerYKFragment;

/**
 * 文 件 名: KaiFuFragmentAdapter <br>
 */
public class KaiFuFragmentAdapter extends FragmentStatePagerAdapter {

    /** The start server jj fragment. */
    private StartServerJJFragment startServerJJFragment;
    
    /** The start server yk fragment. */
    private StartServerYKFragment startServerYKFragment;

    /**
     * Instantiates a new kai fu fragment adapter.
     *
     * @param fm the fm
     */
    public KaiFuFragmentAdapter(FragmentManager fm) {
        // The state adapter may remove pages that leave the pager, keeping only their saved state.
        super(fm);
    }

    /* (non-Javadoc)
     * @see android.support.v4.app.FragmentStatePagerAdapter#getItem(int)
     */
    @Override
    public Fragment getItem(int position) {
        Fragment f = null;

        // Position 0 shows StartServerJJFragment and position 1 shows StartServerYKFragment. Each
        // is created on first request and then reused from its field, and other positions yield
        // null.
        if (position == 0) {
            if (startServerJJFragment == null) {
                startServerJJFragment = new StartServerJJFragment();
                f = startServerJJFragment;

            } else {
                f = startServerJJFragment;

            }
        } else if (position == 1) {
            if (startServerYKFragment == null) {
                startServerYKFragment = new StartServerYKFragment();
                f = startServerYKFragment;
            } else {
                f = startServerYKFragment;
            }
        }
        return f;
    }

    /* (non-Javadoc)
     * @see android.support.v4.view.PagerAdapter#getCount()
     */
    @Override
    public int getCount() {
        // Must match the two positions that getItem answers.
        return 2;
    }

}
