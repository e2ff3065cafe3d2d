/*
 * A LinearLayoutManager that, with a PagerSnapHelper, makes the RecyclerView move one page at a
 * time and reports page events to an OnViewPagerListener. On attach it installs the snap helper
 * (only when no fling listener is set yet), a child attach listener, itself as touch listener and
 * a scroll listener. A selection is reported when scrolling settles with exactly one child laid
 * out, and from onTouch when the user drags down on the first page. Release events carry the sign
 * of the last scroll delta to indicate direction.
 */
package com.share.healthyproject.ui.circle.aliyunlistplayer.adapter;

import listener.OnViewPagerListener;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

public class PagerLayoutManager extends LinearLayoutManager implements View.OnTouchListener {

    /**
     * Latest RecyclerView scroll state, updated by the scroll listener.
     */
    private int scrollState;
    private PagerSnapHelper snapHelper;
    private OnViewPagerListener viewPagerListener;
    /**
     * Last dy from onScrolled; a negative value means the content was last moved toward the top.
     */
    private int lastDy;
    /**
     * Last delta passed to scrollVerticallyBy or scrollHorizontallyBy; its sign picks the flag
     * given to onPageRelease.
     */
    private int scrolledDistance;
    private RecyclerView.OnScrollListener scrollListener;

    public PagerLayoutManager(Context context) {
        super(context);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view.getOnFlingListener() == null) // 避免setOnFlingListener异常
            snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childAttachListener);
        // onTouch always returns false, so the RecyclerView still receives and handles every
        // touch.
        view.setOnTouchListener(this);
        view.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(PagerLayoutManager.this);
                    if (snapView == null)
                        return;
                    int position = getPosition(snapView);
                    // Requiring exactly one child means a page is fully settled in view. isBottom
                    // is true for the last item, for example position 9 of 10.
                    if (viewPagerListener != null&&getChildCount()==1) {
                        boolean isBottom = position == getItemCount() - 1;
                        viewPagerListener.onPageSelected(position, isBottom, snapView);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastDy = dy;
            }
        });
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(childAttachListener);
        if (scrollListener != null)
            view.removeOnScrollListener(scrollListener);
    }

    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires whenever an attach leaves exactly one child, as happens when the first page is
            // laid out.
            if (viewPagerListener != null&&getChildCount()==1)
                viewPagerListener.onInitComplete();
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A delta of zero or more reports true, and a negative delta reports false. For
            // example, a last dy of -30 releases the page with false.
            if (scrolledDistance >= 0) {
                if (viewPagerListener != null)
                    viewPagerListener.onPageRelease(true, getPosition(view), view);
            } else {
                if (viewPagerListener != null)
                    viewPagerListener.onPageRelease(false, getPosition(view), view);
            }
        }
    };

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // layout errors of this kind are ignored
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && null != snapHelper) {
            View snapView = snapHelper.findSnapView(PagerLayoutManager.this);
            if (snapView != null) {
                int position = getPosition(snapView);
                // Dragging down on the first page does not move the list, so no idle-state
                // selection follows; the selection is re-reported here with isBottom false.
                if (position == 0 && lastDy < 0 && viewPagerListener != null&&getChildCount()==1) {
                    viewPagerListener.onPageSelected(position, false, snapView);
                }
            }
        }
        return false;
    }

    /**
     * 清除滑动监听器
     */
    public void clearViewPagerListener() {
        viewPagerListener = null;
    }

    /**
     * 判断滑动监听器是否已被清除
     */
    public boolean hasNoListener() {
        return viewPagerListener == null;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delta is recorded before scrolling, so detach callbacks triggered during this scroll
        // see the current direction.
        scrolledDistance = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrolledDistance = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        viewPagerListener = listener;
    }

}
