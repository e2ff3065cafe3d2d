/*
 * A frame layout whose rounded background comes from a RoundDelegate built from the same
 * attributes. After each layout it either sets the corner radius to half the height or refreshes
 * the background, and it can measure itself as a square.
 */
package com.share.healthyproject.zalrerex.round;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import v6.RoundDelegate;

public class RoundFrameLayout extends FrameLayout {

    private RoundDelegate delegate;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundDelegate(this, context, attrs);
    }

    public RoundDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate.isRadiusHalfHeight()) {
            // Integer division, so a height of 81 gives a radius of 40.
            delegate.setCornerRadius(getHeight() / 2);
        } else {
            delegate.updateBackground();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Applies only once an earlier layout has given the view a non-zero size, so the first
        // pass uses the parent's specs; after that both sides become exactly the larger one, e.g.
        // 120 by 80 is measured as 120 by 120.
        if (delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            // 保证宽高一致
            int val = Math.max(getWidth(), getHeight());
            int measureSpec = View.MeasureSpec.makeMeasureSpec(val, View.MeasureSpec.EXACTLY);
            super.onMeasure(measureSpec, measureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
