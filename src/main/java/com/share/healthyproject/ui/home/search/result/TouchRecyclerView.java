package com.share.healthyproject.ui.home.search.result;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 用于监听 RecyclerView 按下或滑动操作的自定义 RecyclerView。
 * 当触摸事件发生时，会通过 {@link TouchActionListener} 回调触摸状态。
 */
public class TouchRecyclerView extends RecyclerView {
    /** 触摸事件监听器 */
    private TouchActionListener touchListener;

    /**
     * 构造方法 1：仅传入上下文。
     *
     * @param context 上下文对象
     */
    public TouchRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 构造方法 2：传入上下文和属性集。
     *
     * @param context  上下文对象
     * @param attrs    属性集（可在 XML 布局中配置）
     */
    public TouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * 构造方法 3（完整参数版本）
     *
     * @param context      上下文对象
     * @param attrs        属性集
     * @param defStyleAttr 默认样式属性
     */
    public TouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 处理 RecyclerView 的触摸事件。
     * 当用户按下或滑动时触发回调。
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only ACTION_DOWN and ACTION_MOVE call the listener, and always with true. UP and CANCEL
        // never call it, so the listener gets no "touch ended" signal.
        if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_MOVE) {
            if (touchListener != null) {
                // 通知有触摸操作发生
                touchListener.onTouched(true);
            }
        }
        // 保证 RecyclerView 原有滑动逻辑正常执行
        return super.onTouchEvent(e);
    }

    /**
     * 设置触摸事件监听器。
     *
     * @param listener 用于监听触摸事件的回调实例
     */
    public void setOnTouchRecyclerEvent(TouchActionListener listener) {
        // Passing null stops the callbacks, because onTouchEvent checks for null. Only one
        // listener is held, and a new one replaces the old.
        touchListener = listener;
    }

    /**
     * 定义触摸事件回调接口。
     */
    public interface TouchActionListener {
        /**
         * 当 RecyclerView 被触摸时触发。
         *
         * @param touchEvent true 表示触摸事件已发生
         */
        void onTouched(boolean touchEvent);
    }
}
