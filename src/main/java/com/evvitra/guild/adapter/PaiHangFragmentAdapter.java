/*
 * Supplies the four ranking pages, each a PaiHangFragment told which list to show through a "type"
 * argument.
 */
package com.evvitra.guild.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evvitra.guild.Fragment.PaiHangFragment;

/**
 * 排行榜的四页: 新游, 推荐, 热门, 下载
 */
public class PaiHangFragmentAdapter extends FragmentPagerAdapter {

    public PaiHangFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        PaiHangFragment fragment = new PaiHangFragment();
        Bundle bundle = new Bundle();
        // Pages 0 to 3 become types 1 to 4, so the second tab gets type 2.
        bundle.putInt("type", position + 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
