/*
 * The same screen as StartServerJJFragment, requesting type 2 instead.
 */
package com.evvitra.guild.Fragment;

/**
 * 开服表: 已开服 (type 2)
 */
public class StartServerYKFragment extends StartServerJJFragment {
    public StartServerYKFragment() {
        type = "2";
    }
}
