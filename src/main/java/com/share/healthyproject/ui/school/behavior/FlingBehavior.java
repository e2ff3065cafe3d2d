package com.share.healthyproject.ui.school.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FlingBehavior extends AppBarLayout.Behavior {

    private OverScroller scroller;

    /**
     * This constructor skips initScroller, so scroller stays null and onNestedPreScroll never aborts a fling.
     */
    public FlingBehavior()
    {
    }

    private void initScroller(Context context)
    {
        if (scroller != null)
        {
            return;
        }
        scroller = new OverScroller(context);
        try
        {
            // Swap in our own scroller so a running fling can be aborted later
            Class clz = getClass().getSuperclass().getSuperclass().getSuperclass();
            // The field is looked up three classes above this one; if it is absent the exception
            // is only printed, the superclass keeps its own scroller, and abortAnimation in onNestedPreScroll has
            // no effect on its fling.
            Field filed = clz.getDeclaredField("scroller");
            filed.setAccessible(true);
            filed.set(this, scroller);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void stopFlingAtEdge(int dyUnconsumed, AppBarLayout child, View target, int type)
    {
        // Non-touch (fling) scroll that has reached the top or bottom edge: stop it
        if (type == ViewCompat.TYPE_NON_TOUCH)
        {
            int offset = getTopAndBottomOffset();
            // The fling stops only at either end of the range; e.g. with a range of 300, a
            // positive dy at offset -300 stops it, at -150 it continues.
            if ((dyUnconsumed < 0 && offset == 0) || (dyUnconsumed > 0 && offset == -child.getTotalScrollRange()))
            {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type)
    {
        // Super runs first so offset reflects this scroll before the edge check.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        stopFlingAtEdge(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type)
    {
        // A running fling is aborted before super handles the new pre-scroll, so the two do not
        // move the bar at once.
        if (scroller != null && scroller.computeScrollOffset())
        {
            scroller.abortAnimation();
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopFlingAtEdge(dy, child, target, type);
    }

    public FlingBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initScroller(context);
    }
}
