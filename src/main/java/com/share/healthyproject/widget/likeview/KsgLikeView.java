/*
 * Shows a floating like image each time startLike is called. It picks a random registered
 * drawable, sizes an ImageView to that drawable, adds it at the bottom centre and animates it.
 * Each view scales from 0.6 to 1.6 while its alpha rises. It also travels on a curve from the
 * bottom edge to the top edge, with a random horizontal offset at the end, and fades as it goes.
 * All three add methods feed one list, and each view is removed when its animation set ends.
 */
package com.share.healthyproject.widget.likeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.share.healthyproject.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KsgLikeView extends AnimationLayout {
    private int alphaDuration, moveDuration;
    private final List<Integer> resourceIds;


    public KsgLikeView(Context context) {
        this(context, null);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        resourceIds = new ArrayList<>();
    }

    /**
     * 获取属性值
     *
     * @param attrs 属性
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.KsgLikeView);
        // The defaults are 1500 ms for fading in and scaling and 4500 ms for movement, so the
        // growth finishes in the first third of the climb.
        alphaDuration = typedArray.getInteger(R.styleable.KsgLikeView_ksgOutAlphaDuration, 1500);
        moveDuration = typedArray.getInteger(R.styleable.KsgLikeView_ksgMoveDuration, 4500);
        typedArray.recycle();
    }

    /**
     * 创建资源对应的图片的LayoutParams
     *
     * @param resource 资源Id
     * @return 在FrameLayout中的LayoutParams
     */
    private FrameLayout.LayoutParams createLayoutParams(int resource) {
        measureResource(resource);
        // Gravity only places the view until the move animator runs; setX and setY then override
        // that position.
        return new FrameLayout.LayoutParams((int) imageWidth, (int) imageHeight, Gravity.BOTTOM | Gravity.CENTER);
    }

    /**
     * 添加ImageView并开始播放动画
     *
     * @param iv     ImageView
     * @param params LayoutParams
     */
    private void addLikeView(View iv, FrameLayout.LayoutParams params) {
        //渐变 + 缩放
        AnimatorSet alphaAnimator = createAlphaAnimator(iv);
        //缓慢上移
        ValueAnimator moveAnimator = createMoveAnimator(iv);
        AnimatorSet animatorSet = new AnimatorSet();
        // The combined set ends when the longer move animation finishes, and only then does the
        // listener remove the view.
        animatorSet.playTogether(moveAnimator, alphaAnimator);
        //结束时删除View
        animatorSet.addListener(new RemoveViewOnEndListener(iv, animatorSet));
        animatorSet.start();
        super.addView(iv, params);
    }

    /**
     * 创建使用贝塞尔曲线缓慢上移的动画
     *
     * @param iv View
     * @return ValueAnimator动画
     */
    private ValueAnimator createMoveAnimator(View iv) {
        //动画的起点
        PointF startP = new PointF((width - imageWidth) / 2, height - imageHeight);
        //动画的终点，水平方向随机偏移
        PointF endP = new PointF((width - imageWidth) / 2 + (random.nextBoolean() ? 1 : -1) * random.nextInt(100), 0);
        //控制点
        PointF controlP1 = randomPoint(1), controlP2 = randomPoint(2);
        // With width 1080, height 1600 and a 120 px image, the path runs from (480, 1480) to (480
        // plus or minus up to 99, 0). The evaluator taken from particlePool with the two control
        // points yields the PointF values that ViewMoveUpdateListener applies.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(particlePool.obtain(controlP1, controlP2), startP, endP);
        valueAnimator.addUpdateListener(new ViewMoveUpdateListener(iv));
        valueAnimator.setInterpolator(new LinearInterpolator());
        return valueAnimator.setDuration(moveDuration);
    }

    /**
     * 根据View的宽高和传入的分类，生成随机点
     *
     * @param arc 分类
     * @return 随机的点
     */
    private PointF randomPoint(int arc) {
        PointF point = new PointF();
        // nextInt needs a positive bound, so both width and height must exceed 100 px. The second
        // point's y is divided by 2. For example, height 1600 allows y up to 1499 for arc 1 and up
        // to 749.5 for arc 2, which keeps the second control point in the upper half.
        point.x = random.nextInt(width - 100);
        point.y = (float) random.nextInt(height - 100) / arc;
        return point;
    }

    /**
     * 创建渐变放大的动画
     *
     * @param iv View
     * @return AnimatorSet
     */
    private AnimatorSet createAlphaAnimator(View iv) {
        //透明度动画
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(iv, ALPHA, .2f, 1f);
        //水平放大
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(iv, SCALE_X, 0.6f, 1.6f);
        //垂直放大
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(iv, SCALE_Y, 0.6f, 1.6f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alphaAnim, scaleXAnim, scaleYAnim);
        set.setInterpolator(new LinearInterpolator());
        return set.setDuration(alphaDuration);
    }

    @Override
    public void addResources(List<Integer> integers) {
        // Duplicates are kept, so an id added twice is picked twice as often by startLike.
        resourceIds.addAll(integers);
    }

    @Override
    public void addResourceArray(Integer... ids) {
        addResources(Arrays.asList(ids));
    }

    @Override
    public void addResource(int resourceId) {
        addResourceArray(resourceId);
    }

    @Override
    public void startLike() {
        // With no resources added, this throws a NullPointerException carrying a message, before
        // anything else happens.
        if (resourceIds.isEmpty())
            throw new NullPointerException("Missing resource file！");
        // Each call picks uniformly from the list, and Math.abs turns a negative entry positive
        // before it is used as a drawable id.
        int resourceId = Math.abs(resourceIds.get(random.nextInt(resourceIds.size())));
        FrameLayout.LayoutParams params = createLayoutParams(resourceId);
        AppCompatImageView iv = new AppCompatImageView(getContext());
        iv.setImageResource(resourceId);
        addLikeView(iv, params);
    }
}
