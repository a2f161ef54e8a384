/*
 * ScrollView that forwards every change in scroll position to one optional listener after the
 * framework has handled it. Only one listener is held: setting a new one replaces the old one, and
 * null stops forwarding.
 */
package com.evvitra.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可以监听滚动的ScrollView
 */
public class NotifyingScrollView extends ScrollView {

    public interface OnScrollChangedListener {
        void OnScrollChanged(ScrollView who, int l, int t, int oldl, int oldt);
    }

    private OnScrollChangedListener mOnScrollChangedListener;

    public NotifyingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedListener != null) {
            // Passes this view and the new and old scroll offsets in pixels, in the same order as
            // onScrollChanged receives them.
            mOnScrollChangedListener.OnScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mOnScrollChangedListener = listener;
    }
}
