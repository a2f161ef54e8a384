// Stand-in for the maker's kit (com.mc.developmentkit) SimpleFooter: the load-more spinner.
package com.mc.developmentkit.views;

import android.content.Context;

import com.liaoinstan.springview.container.DefaultFooter;

public class SimpleFooter extends DefaultFooter {
    public SimpleFooter(Context context) {
        super(context);
    }
}
