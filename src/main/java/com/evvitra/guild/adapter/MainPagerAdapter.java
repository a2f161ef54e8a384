/*
 * Backs the main pager with five pages in a fixed order: home at 0, classification at 1, ranking
 * at 2, information at 3 and my at 4. getItem creates each page lazily on its first request,
 * stores it in the matching field and returns that stored instance afterwards. Each position
 * therefore maps to one fragment object for the adapter's lifetime. getCount reports five pages,
 * which matches those branches.
 */
package com.evvitra.guild.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evvitra.guild.Fragment.home.Home;
import com.evvitra.guild.Fragment.information.InformationFragment;
import com.evvitra.guild.Fragment.my.MyFragment;
import com.evvitra.guild.activity.four.ClassificationActivit;
import com.evvitra.guild.activity.four.RankingActivity;

/**
 * 文 件 名: MainPagerAdapter <br>
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    
    /** The home fragment. */
    private Home homeFragment;
    
    /** The classification fragment. */
    private ClassificationActivit classificationFragment;
    
    /** The ranking fragment. */
    private RankingActivity rankingFragment;
    
    /** The information fragment. */
    private InformationFragment informationFragment;
    
    /** The my fragment. */
    private MyFragment myFragment;


    /**
     * Instantiates a new main pager adapter.
     *
     * @param fm the fm
     */
    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /* (non-Javadoc)
     * @see android.support.v4.app.FragmentPagerAdapter#getItem(int)
     */
    @Override
    public Fragment getItem(int position) {
        // Left null for positions outside 0 to 4, and in that case null is returned to the pager.
        Fragment f = null;
        if (position == 0) {
            if (homeFragment == null) {
                homeFragment = new Home();
                f = homeFragment;
            } else {
                f = homeFragment;
            }
        } else if (position == 1) {
            if (classificationFragment == null) {
                // This instance is assigned to the Fragment variable f, so ClassificationActivit
                // must be a Fragment subclass; the same holds for RankingActivity below.
                classificationFragment = new ClassificationActivit();
                f = classificationFragment;
            } else {
                f = classificationFragment;
            }
        } else if (position == 2) {
            if (rankingFragment == null) {
                rankingFragment = new RankingActivity();
                f = rankingFragment;
            } else {
                f = rankingFragment;
            }
        } else if (position == 3) {
            if (informationFragment == null) {
                informationFragment = new InformationFragment();
                f = informationFragment;
            } else {
                f = informationFragment;
            }
        } else if (position == 4) {
            if (myFragment == null) {
                myFragment = new MyFragment();
                f = myFragment;
            } else {
                f = myFragment;
            }
        }
        return f;
    }

    /* (non-Javadoc)
     * @see android.support.v4.view.PagerAdapter#getCount()
     */
    @Override
    public int getCount() {
        // Tied to the five branches in getItem. Returning 6, for example, would make position 5
        // fall through every branch and return null.
        return 5;
    }

}
