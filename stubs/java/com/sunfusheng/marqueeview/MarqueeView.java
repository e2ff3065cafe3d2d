// Stand-in for MarqueeView (com.sunfusheng.marqueeview): a flipper that cycles its children,
// each sliding up into view, while flipping is started. A marquee with nothing to show waits: it
// starts flipping once it has an item.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {
    private boolean wanted;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    @Override
    public void startFlipping() {
        wanted = true;
        if (getChildCount() > 0) super.startFlipping();
    }

    @Override
    public void stopFlipping() {
        wanted = false;
        super.stopFlipping();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (wanted && !isFlipping()) super.startFlipping();
    }

    private static Animation slide(float from, float to) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        a.setDuration(500);
        return a;
    }
}
