/*
 * Information list with type fixed to "2" by the constructor, ahead of the first request.
 */
package com.evvitra.guild.Fragment.information;

/**
 * 公告 (type 2)
 */
public class Fragment_Notice extends Fragment_Information {
    public Fragment_Notice() {
        type = "2";
    }
}
