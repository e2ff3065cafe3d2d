/*
 * A pager indicator title that keeps the inherited color transition and also scales itself between
 * mMinScale and full size as its page enters or leaves.
 */
package com.share.healthyproject.ui.disease.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 随页面切换缩放的标题
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale=0.93f;

    public  ScaleTransitionPagerTitleView(Context context){
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Grows linearly from mMinScale to 1. With 0.93, an enterPercent of 0, 0.5 and 1 gives
        // 0.93, 0.965 and 1.0.
        setScaleX(mMinScale+(1.0f-mMinScale)*enterPercent);
        setScaleY(mMinScale+(1.0f-mMinScale)*enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter, shrinking from 1 at a leavePercent of 0 down to mMinScale at 1.
        setScaleX((mMinScale-1.0f)*leavePercent+1.0f);
        setScaleY((mMinScale-1.0f)*leavePercent+1.0f);
    }

    public float getMinScale() {
        return mMinScale;
    }

    /**
     * The new minimum takes effect only on the next onEnter or onLeave call.
     */
    public void setMinScale(float minScale) {
        this.mMinScale=minScale;
    }
}
