/*
 * A NestedScrollView that reports drag, scrolling and idle states, plus every scroll offset
 * change, to one listener. A touch down or move reports DRAG and stops polling. Lifting,
 * cancelling or an outside touch starts a background thread that samples getScrollY roughly every
 * 50 ms and posts SCROLLING or IDLE back to the main thread through a Handler. onMeasure records
 * the total child height and the view height, which onScrollChange uses to set the at-bottom and
 * at-top flags.
 */
package com.share.healthyproject.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 自定义NestedScrollView，可以监听滑动状态
 **/
public class CustomNestedScrollView extends NestedScrollView implements NestedScrollView.OnScrollChangeListener {
    public enum ScrollState {
        DRAG,
        SCROLLING,
        IDLE
    }

    /**
     * 滚动状态及手指触摸状态的回调
     */
    public interface OnScrollChangedListener {
        /**
         * 滚动状态变化
         */
        void onStateChanged(ScrollState state);

        /**
         * 滚动位置变化
         */
        void onScrolled(NestedScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private CustomNestedScrollView.OnScrollChangedListener scrollListener;
    private volatile boolean isPolling = false;
    private volatile Thread pollThread;
    private int lastScrollY;
    public int childrenHeight = 0;
    public int viewHeight = 0;
    private boolean isAtBottom = false;
    private boolean isAtTop = false;
    private Handler handler;
    private long lastScrollTime;

    public CustomNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnScrollChangeListener(this);
        // Poll results are posted through this Handler, so the listener is called on the main
        // thread.
        handler = new Handler(context.getMainLooper());
    }

    private void notifyIdle() {
        if (scrollListener != null) {
            scrollListener.onStateChanged(ScrollState.IDLE);
        }
    }

    private void notifyScrolling() {
        // The flag is checked on the main thread when the post runs, so a SCROLLING queued just
        // before a new touch is dropped.
        if (isPolling && scrollListener != null) {
            scrollListener.onStateChanged(ScrollState.SCROLLING);
        }
    }

    /**
     * 每隔50ms比较一次滚动位置，位置不再变化时视为停止
     */
    private void pollScrollState() {
        Thread self = Thread.currentThread();
        // The loop spins without sleeping. It ends when polling is switched off or when a newer
        // thread has replaced pollThread, so only the latest poller keeps sampling.
        while (isPolling && pollThread == self) {
            if (System.currentTimeMillis() - lastScrollTime > 50) {
                int currentScrollY = getScrollY();
                lastScrollTime = System.currentTimeMillis();
                // lastScrollY carries over from the previous poll. A tap that moved nothing
                // therefore reports IDLE on the first sample, while after a fling the first sample
                // differs and reports SCROLLING.
                if (currentScrollY - lastScrollY == 0) {
                    isPolling = false;
                    handler.post(this::notifyIdle);
                } else {
                    handler.post(this::notifyScrolling);
                }
                lastScrollY = currentScrollY;
            }
        }
    }

    private void startPolling() {
        Thread thread = new Thread(this::pollScrollState);
        pollThread = thread;
        thread.start();
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollListener != null) {
            scrollListener.onScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY);
        }
        // The view counts as at the bottom only when the content is taller than the view and
        // scrollY equals the difference. For example, 2400 px of children in an 1800 px view is at
        // the bottom at scrollY 600.
        if (childrenHeight > viewHeight && (childrenHeight - viewHeight == scrollY)) {
            isAtBottom = true;
        } else {
            isAtBottom = false;
        }
        if (this.getScrollY() <= 0) {
            isAtTop = true;
        } else {
            isAtTop = false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 计算所有子View的高度总和
        childrenHeight = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            childrenHeight += child.getMeasuredHeight();
        }
        // 获取NestedScrollView自身的高度
        viewHeight = getMeasuredHeight();
    }

    public void setOnScrollChanged(CustomNestedScrollView.OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }

    /**
     * 当手指离开屏幕后，检测是否还在滚动
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                // Each lift, cancel or outside event starts a new thread; older threads stop at
                // the pollThread check.
                isPolling = true;
                startPolling();
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Clearing the flag ends the poll loop and turns any pending SCROLLING posts into
                // no-ops.
                isPolling = false;
                if (scrollListener != null) {
                    scrollListener.onStateChanged(ScrollState.DRAG);
                }
                break;
        }
        // The event is still passed to NestedScrollView, so state tracking never changes the
        // scrolling itself.
        return super.onTouchEvent(event);
    }

    @Override
    public void stopNestedScroll() {
        super.stopNestedScroll();
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        super.onStopNestedScroll(target);
    }
}
