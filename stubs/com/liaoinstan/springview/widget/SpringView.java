// Stand-in for liaoinstan SpringView 1.x (com.liaoinstan.springview): pull down to refresh, pull up at the end to load more.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;

public class SpringView extends FrameLayout {
    public enum Type {OVERLAP, FOLLOW}

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private Type type = Type.OVERLAP;
    private OnFreshListener listener;
    private View header, footer;
    private boolean busy;
    private float downY;
    private final int slop, min;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        min = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(DefaultHeader header) {
        this.header = add(header, Gravity.TOP);
    }

    public void setFooter(DefaultFooter footer) {
        this.footer = add(footer, Gravity.BOTTOM);
    }

    // 刷新/加载结束，收起头尾
    public void onFinishFreshAndLoad() {
        // The header and footer disappear at once; SpringView animates them back out of view.
        busy = false;
        if (header != null) header.setVisibility(GONE);
        if (footer != null) footer.setVisibility(GONE);
    }

    private View add(View v, int gravity) {
        v.setVisibility(GONE);
        addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL));
        return v;
    }

    // 下拉要有头且列表已在顶部；上拉要有尾且列表已到底
    private boolean canPull(float dy) {
        View list = getChildAt(0);
        return !busy && listener != null && (dy > slop && header != null && !list.canScrollVertically(-1)
                || dy < -slop && footer != null && !list.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(e.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - downY;
        boolean pull = canPull(dy);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // 跟随样式：列表随手指移动
                if (type == Type.FOLLOW) getChildAt(0).setTranslationY(pull ? dy / 2 : 0);
                break;
            case MotionEvent.ACTION_UP:
                if (pull && Math.abs(dy) > min) {
                    busy = true;
                    (dy > 0 ? header : footer).setVisibility(VISIBLE);
                    if (dy > 0) listener.onRefresh();
                    else listener.onLoadmore();
                }
            case MotionEvent.ACTION_CANCEL:
                // 松手复位
                getChildAt(0).setTranslationY(0);
        }
        return true;
    }
}
