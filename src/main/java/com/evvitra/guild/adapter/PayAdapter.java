/*
 * Supplies the two recharge pages, both ChongFragment, differing only in the number passed to
 * newInstance.
 */
package com.evvitra.guild.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evvitra.guild.Fragment.my.ChongFragment;

/**
 * 账户充值的两页: 0 平台币充值, 1 折扣充值
 */
public class PayAdapter extends FragmentPagerAdapter {
    public PayAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 passes 1; every other position, here only page 1, passes 3.
        return ChongFragment.newInstance(position == 0 ? 1 : 3);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
