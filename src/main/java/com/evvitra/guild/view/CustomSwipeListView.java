/*
 * ListView subclass that adds no behaviour and offers only the constructor used when a layout
 * inflates it from XML.
 */
package com.evvitra.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 我的礼包的列表: 每行自带删除按钮, 所以就是普通的ListView
 */
public class CustomSwipeListView extends ListView {
    public CustomSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
