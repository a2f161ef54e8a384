/*
 * Information list with type fixed to "3" by the constructor, before any request is sent.
 */
package com.evvitra.guild.Fragment.information;

/**
 * 活动 (type 3)
 */
public class Fragment_Act extends Fragment_Information {
    public Fragment_Act() {
        type = "3";
    }
}
