// Stand-in for the maker's kit (com.mc.developmentkit) FilletImageView: an ImageView with rounded corners.
package com.mc.developmentkit.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FilletImageView extends ImageView {
    private final Path path = new Path();

    public FilletImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 按圆角裁剪后再画
    @Override
    protected void onDraw(Canvas canvas) {
        float r = 8 * getResources().getDisplayMetrics().density;
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), r, r, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
