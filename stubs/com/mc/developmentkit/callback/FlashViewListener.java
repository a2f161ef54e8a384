// Stand-in for the maker's kit (com.mc.developmentkit) FlashViewListener.
package com.mc.developmentkit.callback;

public interface FlashViewListener {
    void onClick(int position);
}
