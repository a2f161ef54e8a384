// Stand-in for liaoinstan SpringView 1.x DefaultFooter: a spinner shown while loading more.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.widget.ProgressBar;

public class DefaultFooter extends ProgressBar {
    public DefaultFooter(Context context) {
        super(context);
    }
}
