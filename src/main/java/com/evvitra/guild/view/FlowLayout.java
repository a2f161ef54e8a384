/*
 * ViewGroup that places children left to right and wraps to a new row when the next child would
 * pass the available width, with one fixed gap between items and between rows. onMeasure and
 * onLayout share a single walk, place. In measure mode place only returns the total height, and in
 * layout mode it also positions each child at the same coordinates.
 */
package com.evvitra.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局: 一行放不下就换行 (搜索历史)
 */
public class FlowLayout extends ViewGroup {
    private final int gap;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 density-independent pixels converted to pixels for this screen.
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The layout always takes the full width it is offered, and the height its rows need,
        // which resolveSize then limits by the parent's height spec.
        setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    /** 排列子view, 返回总高度 */
    private int place(int width, boolean layout) {
        int x = 0, y = 0, line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The x > 0 test keeps a child that is wider than the row on the current row instead
            // of wrapping in front of it and leaving an empty row. Example: with width 100, gap 10
            // and children 60 and 50, x is 70 after the first child, and 70 + 50 > 100 moves the
            // second child to a new row.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += line + gap;
                line = 0;
            }
            if (layout) {
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
            x += child.getMeasuredWidth() + gap;
            line = Math.max(line, child.getMeasuredHeight());
        }
        // Each row is as tall as its tallest child, and no gap is added below the last row.
        return y + line;
    }
}
