/*
 * Search results use the game-category adapter as is.
 */
package com.evvitra.guild.adapter;

import android.app.Activity;

/**
 * 搜索结果
 */
public class SreachAdapter extends FenGameAdapter {
    public SreachAdapter(Activity activity) {
        super(activity);
    }
}
