// Stand-in for the maker's kit (com.mc.developmentkit) SimpleHeader: the refresh spinner.
package com.mc.developmentkit.views;

import android.content.Context;

import com.liaoinstan.springview.container.DefaultHeader;

public class SimpleHeader extends DefaultHeader {
    public SimpleHeader(Context context) {
        super(context);
    }
}
