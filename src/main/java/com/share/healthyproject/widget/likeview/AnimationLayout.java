/*
 * Provides the shared state for floating like animations: the layout's measured size, the size of
 * the last measured drawable, a list of running AnimatorSets, a pool.EvaluatorPool and a Random.
 * Attaching to a window creates the list and the pool. Detaching removes all child views, cancels
 * every tracked set after clearing its listeners, and releases the pool. RemoveViewOnEndListener
 * tracks a set from its creation and removes its view when it ends, while ViewMoveUpdateListener
 * moves a view to each animated PointF and fades it out.
 */
package com.share.healthyproject.widget.likeview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class AnimationLayout extends FrameLayout implements like.LikeAnimation {

    public List<AnimatorSet> animators;
    public int width, height;
    public float imageWidth, imageHeight;
    public pool.EvaluatorPool particlePool;
    public final Random random = new Random();

    public AnimationLayout(@NonNull Context context) {
        this(context, null);
    }

    public AnimationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 清除动画
     */
    public void clearAnimations() {
        removeAllViews();
        if (animators != null) {
            for (AnimatorSet set : animators) {
                // Clearing the listeners first stops cancel, which also ends the set, from running
                // RemoveViewOnEndListener while this loop is still iterating animators.
                set.getListeners().clear();
                set.cancel();
            }
            animators.clear();
            // With the list and the pool nulled, ensureInitialized or the next attach must run
            // before another RemoveViewOnEndListener is created.
            animators = null;
        }
        if (particlePool != null) {
            particlePool.release();
            particlePool = null;
        }
    }

    /**
     * 根据资源Id测量出资源图片的大小
     *
     * @param resource 资源Id
     */
    public void measureResource(@DrawableRes int resource) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so no bitmap is allocated. outWidth and outHeight become
        // imageWidth and imageHeight for the caller to read.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getContext().getResources(), resource, options);
        imageWidth = options.outWidth;
        imageHeight = options.outHeight;
    }

    /**
     * Both fields are null before the first attach and after each detach. Callers that add
     * animations outside an attached window need this first.
     */
    public void ensureInitialized() {
        if (animators == null) {
            animators = new ArrayList<>();
        }
        if (particlePool == null) {
            particlePool = new pool.EvaluatorPool();
        }
    }

    /**
     * 当自定义View和Window关联时调用该方法
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //初始化资源
        ensureInitialized();
    }

    /**
     * 当自定义View和Window解除关联时调用该方法
     * 可在此清理动画或者其它任务
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimations();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    /**
     * 移除View，并将其动画从容器中移除
     */
    public class RemoveViewOnEndListener extends AnimatorListenerAdapter {
        private View view;
        //结束后从容器中移除动画
        private final AnimatorSet animatorSet;

        public RemoveViewOnEndListener(View view, AnimatorSet animatorSet) {
            this.view = view;
            this.animatorSet = animatorSet;
            // Creating the listener registers the set in animators, so animators must be non-null
            // here; onAnimationEnd removes the set again.
            animators.add(animatorSet);//处理动画需要另一个容器存一下，为了在页面销毁时可以清除
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            removeView(view);
            animators.remove(animatorSet);
            view = null;//防止内存泄漏
        }
    }

    /**
     * 使用属性动画让视图沿路径移动并渐变消失
     */
    public static class ViewMoveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final View view;

        public ViewMoveUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF value = (PointF) animation.getAnimatedValue();
            view.setX(value.x);
            view.setY(value.y);
            // Alpha falls linearly with the animated fraction, so at 0.25 the view is 75% opaque,
            // and it reaches 0 at the end.
            view.setAlpha(1 - animation.getAnimatedFraction());
        }
    }

}
