// Stand-in for SmartRefreshLayout's two-level header (com.scwang.smart.refresh.header.TwoLevelHeader).
// The only served builds (refresh-header-two-level 2.0.x/2.1.0) are made on the old support library;
// this one works with the AndroidX kernel 3.0.0-alpha through its RefreshHeader/SimpleComponent API.
// It holds an ordinary refresh header (the first child that is a RefreshHeader, e.g. ClassicsHeader)
// plus the second-floor content (its other children). Pulled past the refresh point the floor content
// fades in; pulled past the floor point the layout goes to ReleaseToTwoLevel, and on release the
// OnTwoLevelListener decides whether the second floor opens (state TwoLevel) or the header closes.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.header.listener.OnTwoLevelListener;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class TwoLevelHeader extends SimpleComponent implements RefreshHeader {

    /** Pulled this many header heights, a release opens the second floor instead of refreshing. */
    protected float mFloorRate = 1.9f;
    /** How far the header can be pulled, in header heights. */
    protected float mMaxRate = 2.5f;

    protected RefreshHeader mRefreshHeader;
    protected RefreshKernel mKernel;
    protected OnTwoLevelListener mTwoLevelListener;
    protected RefreshState mState = RefreshState.None;
    private boolean mRaisingDragRate;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.FixedBehind;
    }

    public TwoLevelHeader setOnTwoLevelListener(@Nullable OnTwoLevelListener listener) {
        mTwoLevelListener = listener;
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && mRefreshHeader == null; i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
            }
        }
        showFloor(0f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mRefreshHeader != null && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            // The layout takes the height a wrapped header first measures as its refresh point: that of the
            // refresh header. Once it has it, the header fills the layout, so the opened floor shows whole.
            setMeasuredDimension(getMeasuredWidth(), mKernel == null
                    ? mRefreshHeader.getView().getMeasuredHeight() : MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedBehind;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        mKernel = kernel;
        if (!mRaisingDragRate && height > 0 && maxDragHeight < height * mMaxRate - 1) {
            // The layout calls onInitialized again with the new drag limit.
            mRaisingDragRate = true;
            try {
                kernel.getRefreshLayout().setHeaderMaxDragRate(mMaxRate);
            } finally {
                mRaisingDragRate = false;
            }
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.onInitialized(kernel, height, maxDragHeight);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
        if (mState != RefreshState.TwoLevel) {
            showFloor(Math.max(0f, Math.min(1f, (percent - 1f) / (mFloorRate - 1f))));
        }
        if (!isDragging || mKernel == null) {
            return;
        }
        if (percent >= mFloorRate
                && (mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh)) {
            mKernel.setState(RefreshState.ReleaseToTwoLevel);
        } else if (percent < mFloorRate && mState == RefreshState.ReleaseToTwoLevel) {
            mKernel.setState(percent >= 1f ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        mState = newState;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(refreshLayout, oldState, newState);
        }
        if (newState == RefreshState.TwoLevelReleased) {
            // Asked after the layout has finished this state change.
            post(() -> {
                boolean open = mTwoLevelListener == null || mTwoLevelListener.onTwoLevel(refreshLayout);
                if (mKernel != null) {
                    mKernel.startTwoLevel(open);
                }
            });
        } else if (newState == RefreshState.TwoLevel) {
            showFloor(1f);
        } else if (newState == RefreshState.None) {
            showFloor(0f);
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return mRefreshHeader != null ? mRefreshHeader.onFinish(refreshLayout, success) : 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(colors);
        }
    }

    /** 0: only the refresh header shows; 1: only the second-floor content shows. */
    private void showFloor(float shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setAlpha(child == mRefreshHeader ? 1f - shown : shown);
        }
    }
}
