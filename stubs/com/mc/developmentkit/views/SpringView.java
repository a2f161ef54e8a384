// Stand-in for the maker's kit (com.mc.developmentkit) SpringView: the liaoinstan one under the kit's name.
package com.mc.developmentkit.views;

import android.content.Context;
import android.util.AttributeSet;

public class SpringView extends com.liaoinstan.springview.widget.SpringView {
    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
