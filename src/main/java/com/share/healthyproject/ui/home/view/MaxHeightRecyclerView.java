package com.share.healthyproject.ui.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;

import androidx.annotation.Nullable;

/**
 * 可设置最大高度的 RecyclerView 控件。
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * 控件最大高度（像素）
     */
    private int maxHeight;

    /**
     * 构造函数，从 XML 中读取最大高度属性
     *
     * @param context 上下文
     * @param attrs   属性集
     */
    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // 获取自定义属性集 R.styleable.MaxHeightRecyclerView
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);

        // 读取第一个属性作为最大高度，如果未设置则默认为 0
        maxHeight = styledAttributes.getLayoutDimension(0, 0);

        // 回收 TypedArray
        styledAttributes.recycle();
    }

    /**
     * 重写测量方法，用于限制控件的最大高度。
     * 如果测量高度大于设置的 maxHeight，则强制设置为 maxHeight。
     *
     * @param widthMeasureSpec  宽度的测量规格
     * @param heightMeasureSpec 高度的测量规格
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 如果设置了最大高度，就将 heightMeasureSpec 替换为带有上限的 MeasureSpec
        super.onMeasure(widthMeasureSpec, maxHeight > 0
                ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                : heightMeasureSpec);
    }

    /**
     * 设置控件最大高度（单位：像素）
     *
     * @param height 最大高度（像素）
     */
    public void setMaxHeight(int height) {
        // The new value is read only on the next measure pass. A value of 0 or less removes the
        // cap.
        this.maxHeight = height;
    }
}
