/*
 * Drives WaveView.setWaveShiftRatio with an ObjectAnimator that moves linearly from 0 to 1 every
 * 1500 ms and repeats forever. The wave therefore scrolls at a constant speed from start until
 * cancel.
 */
package com.evvitra.guild.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * 让WaveView的波纹不停地平移
 */
public class WaveHelper {
    private ObjectAnimator animator;

    public WaveHelper(WaveView waveView) {
        // The property name must match setWaveShiftRatio, because the animator finds the setter by
        // that name.
        animator = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1500);
        animator.setInterpolator(new LinearInterpolator());
    }

    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }
}
