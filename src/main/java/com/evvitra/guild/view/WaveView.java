/*
 * Custom view that draws a filled sine wave across its lower part, plus an optional border
 * rectangle. The shift ratio, which an animator changes, moves the phase of the wave. Each change
 * invalidates the view, so onDraw rebuilds the path from scratch.
 */
package com.evvitra.guild.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 登录页头部的水波纹
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float shift;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x55FFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    //边框宽度和颜色，宽度为0不画
    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    //波纹平移的比例 0~1，WaveHelper来改
    public void setWaveShiftRatio(float shift) {
        this.shift = shift;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            // The baseline sits at 80% of the height with an amplitude of 6%, and one full period
            // spans the width; shift moves the phase. Example: with h = 100, y ranges from 74 to
            // 86. A point is added every 4 px.
            path.lineTo(x, h * 0.8f + h * 0.06f * (float) Math.sin(2 * Math.PI * ((float) x / w + shift)));
        }
        // Closing the path down to the bottom edge makes the area under the curve a filled shape.
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
        // A new Paint has stroke width 0, so no border is drawn until setBorder gives a positive
        // width.
        if (borderPaint.getStrokeWidth() > 0) {
            canvas.drawRect(0, 0, w, h, borderPaint);
        }
    }
}
