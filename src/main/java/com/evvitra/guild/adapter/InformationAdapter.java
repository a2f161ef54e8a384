/*
 * Supplies a FragmentPagerAdapter with three fixed pages: information at 0, notice at 1 and act at
 * 2. getItem creates each page's fragment on its first request, keeps it in a field and returns
 * that same instance on later requests for that position.
 */
package com.evvitra.guild.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evvitra.guild.Fragment.information.Fragment_Act;
import com.evvitra.guild.Fragment.information.Fragment_Information;
import com.evvitra.guild.Fragment.information.Fragment_Notice;

/**
 * 文 件 名: InformationAdapter <br>
 */
public class InformationAdapter extends FragmentPagerAdapter {

    /** The fragment_information. */
    private Fragment_Information fragment_information;
    
    /** The fragment_notice. */
    private Fragment_Notice fragment_notice;
    
    /** The fragment_act. */
    private Fragment_Act fragment_act;


    /**
     * Instantiates a new information adapter.
     *
     * @param fm the fm
     */
    public InformationAdapter(FragmentManager fm) {
        super(fm);
    }

    /* (non-Javadoc)
     * @see android.support.v4.app.FragmentPagerAdapter#getItem(int)
     */
    @Override
    public Fragment getItem(int position) {
        // Stays null for any position outside 0 to 2, so such a request returns null.
        Fragment f = null;
        if (position == 0) {
            // Position 0 is created only on its first request and reused afterwards. Positions 1
            // and 2 follow the same pattern.
            if (fragment_information == null) {
                fragment_information = new Fragment_Information();
                f = fragment_information;
                
            } else {
                f = fragment_information;
                
            }
        } else if (position == 1) {
            if (fragment_notice == null) {
                fragment_notice = new Fragment_Notice();
                f = fragment_notice;
            } else {
                f = fragment_notice;
            }
        } else if (position == 2) {
            if (fragment_act == null) {
                fragment_act = new Fragment_Act();
                f = fragment_act;
            } else {
                f = fragment_act;
            }
        }
        return f;
    }

    /* (non-Javadoc)
     * @see android.support.v4.view.PagerAdapter#getCount()
     */
    @Override
    public int getCount() {
        // Must equal the number of position branches in getItem. Returning 4 would make position 3
        // yield null.
        return 3;
    }

}
