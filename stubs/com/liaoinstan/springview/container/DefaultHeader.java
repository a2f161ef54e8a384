// Stand-in for liaoinstan SpringView 1.x DefaultHeader: a spinner shown while refreshing.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.widget.ProgressBar;

public class DefaultHeader extends ProgressBar {
    public DefaultHeader(Context context) {
        super(context);
    }
}
