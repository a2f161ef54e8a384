// Stand-in for the maker's kit (com.mc.developmentkit) FlashView: a banner carousel.
package com.mc.developmentkit.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mc.developmentkit.callback.FlashViewListener;
import com.mc.developmentkit.utils.MCUtils;

import java.util.ArrayList;

/**
 * No swiping and no page dots here; the kit's FlashView is a paged banner with an indicator.
 */
public class FlashView extends FrameLayout implements Runnable {
    private final ImageView image;
    private ArrayList<String> uris = new ArrayList<>();
    private int index;

    public FlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageUris(ArrayList<String> uris) {
        this.uris = uris;
        index = -1;
        removeCallbacks(this);
        run();
    }

    // 切换效果：此处统一为直接切换
    public void setEffect(int effect) {
    }

    // 点击回报当前图片的下标
    public void setOnPageClickListener(final FlashViewListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!uris.isEmpty()) listener.onClick(index);
            }
        });
    }

    // 显示下一张，4 秒后再换
    @Override
    public void run() {
        if (uris.isEmpty()) return;
        index = (index + 1) % uris.size();
        MCUtils.fillImage(image, uris.get(index));
        postDelayed(this, 4000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
