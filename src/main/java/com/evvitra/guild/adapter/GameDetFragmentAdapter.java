/*
 * Supplies a four-page pager for one game. It builds a fresh page for each requested position and
 * hands it the game id under "key".
 */
package com.evvitra.guild.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evvitra.guild.Fragment.home.GameDetCommentFragment;
import com.evvitra.guild.Fragment.home.GameDetGiftFragment;
import com.evvitra.guild.Fragment.home.GameDetIntroductionFragment;
import com.evvitra.guild.Fragment.home.GameDetKaifuFragment;

/**
 * 游戏详情的四页: 简介, 礼包, 开服, 评论; 每页的参数 "key" = 游戏id
 */
public class GameDetFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Set once, so every page receives this same id.
     */
    private final String id;

    public GameDetFragmentAdapter(FragmentManager fm, String id) {
        super(fm);
        this.id = id;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0, 1 and 2 map to the introduction, gift and server pages. Any other value
        // gives the comment page, so position 3 yields comments.
        Fragment fragment = position == 0 ? new GameDetIntroductionFragment() : position == 1 ? new GameDetGiftFragment()
                : position == 2 ? new GameDetKaifuFragment() : new GameDetCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the chain in getItem. Raising this count would only add more comment pages.
        return 4;
    }
}
