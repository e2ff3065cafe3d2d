/*
 * Smooth scroller for a RecyclerView whose pace comes from a tunable speed field. When it reaches
 * the target, it moves only vertically and eases out with a decelerating finish.
 */
package com.share.healthyproject.baijia.livemessage.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedSmoothScroller extends LinearSmoothScroller {

    /**
     * Milliseconds to travel one inch; it is divided by screen density to get the time per pixel.
     */
    public float speed = 300f;

    public SpeedSmoothScroller(Context context) {
        super(context);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displaymetrics) {
        // At 480 dpi the default 300 gives 0.625 ms per pixel, so a larger speed value means
        // slower scrolling.
        return speed / displaymetrics.densityDpi;
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
        final int time = calculateTimeForDeceleration(dy);
        // dy is negated because calculateDyToMakeVisible gives the offset to move the view, while
        // the action takes a scroll distance. When the view is already in place, dy and time are
        // both zero and the action is left unchanged.
        if (time > 0)
            action.update(0, -dy, time, mDecelerateInterpolator);
    }
}
