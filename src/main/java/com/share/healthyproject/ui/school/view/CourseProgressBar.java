/*
 * Draws a circular progress ring made of a full grey background circle and a foreground arc that
 * starts at the top and sweeps clockwise in proportion to progress over max. Every constructor
 * leads into the three-argument one, which reads the XML attributes before building the paints and
 * rectangles, because initPaints needs strokeWidth and max from them. degreesPerUnit caches 360
 * divided by max and is recomputed by setMax. Both arcs are drawn in a fixed dp_24 square,
 * whatever size the view is measured at.
 */
package com.share.healthyproject.ui.school.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.share.healthyproject.R;

import androidx.annotation.Nullable;

public class CourseProgressBar extends View {

    private float max = 100;

    /**
     * Worked example: max 100 gives 3.6 degrees per unit, so progress 25 sweeps 90 degrees, a
     * quarter circle.
     */
    private float degreesPerUnit = 0;

    /**
     * Only setProgress clamps this value; the value read from XML is not clamped, which is why
     * onDraw checks the range.
     */
    private float progress = 0.0f;

    private Paint progressPaint;
    private Paint backgroundPaint;

    private float strokeWidth;

    /**
     * Overridable by the cpbProgressColor attribute; backgroundColor below is fixed.
     */
    private int progressColor = getResources().getColor(R.color.color_404040);

    private RectF backgroundRect;
    private RectF progressRect;
    private final int backgroundColor = getResources().getColor(R.color.color_B4B4B4);


    public CourseProgressBar(Context context) {
        this(context, null);
    }

    /**
     * With max 100, an input of -5 becomes 0 and an input of 130 becomes 100.
     */
    private float clampProgress(float progress) {
        if (progress < 0) {
            return 0;
        } else if (progress > max) {
            return max;
        } else {
            return progress;
        }
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarView);
        // max and progress are read as integers.
        max = attributes.getInteger(R.styleable.ProgressBarView_cpbMax, (int) max);
        progress = attributes.getInteger(R.styleable.ProgressBarView_cpbCurrent, (int) progress);
        progressColor = attributes.getColor(R.styleable.ProgressBarView_cpbProgressColor, progressColor);
        // Defaults to dp_2 when cpbBarWidth is absent; both arcs use this width.
        strokeWidth = attributes.getDimension(R.styleable.ProgressBarView_cpbBarWidth, context.getResources().getDimension(R.dimen.dp_2));
        // Releases the TypedArray once all values are read; no attributes can be read after this.
        attributes.recycle();
    }

    private void initPaints() {
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 设置画笔笔刷类型，ROUND为圆头

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND); // 设置画笔笔刷类型，ROUND为圆头


        // Computed after initAttributes, so it uses the max from XML rather than the default of
        // 100.
        degreesPerUnit = 360.0f / max;
        float padding = 0;
        // Insetting by half the stroke keeps the stroke inside the 24dp box: a 2dp stroke gives a
        // circle from 1dp to 23dp.
        backgroundRect = new RectF(
                padding + strokeWidth / 2,
                padding + strokeWidth / 2,
                getContext().getResources().getDimension(R.dimen.dp_24) - strokeWidth / 2,
                getContext().getResources().getDimension(R.dimen.dp_24) - strokeWidth / 2);

        progressRect = new RectF(
                padding + strokeWidth / 2,
                padding + strokeWidth / 2,
                getContext().getResources().getDimension(R.dimen.dp_24) - strokeWidth / 2,
                getContext().getResources().getDimension(R.dimen.dp_24) - strokeWidth / 2);
    }


    public float getMax() {
        return max;
    }


    public float getProgress() {
        return progress;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制背景圆弧
        canvas.drawArc(backgroundRect, -90, 360, false, backgroundPaint);

        // 绘制进度圆弧
        if (progress >= 0 && progress <= max) {
            canvas.drawArc(progressRect, -90, degreesPerUnit * progress, false, progressPaint);
        }
    }


    /**
     * 设置进度的分数（最大进度）
     */
    public void setMax(int max) {
        this.max = max;
        // setMax does not clamp the stored progress again. Because the division is in float, a max
        // of 0 gives an infinite factor rather than throwing.
        degreesPerUnit = 360.0f / max;
        invalidate(); // 重新绘制
    }

    /**
     * 设置当前进度
     */
    public void setProgress(float progress) {
        // Clamping against the current max keeps the sweep within 0 to 360 degrees.
        this.progress = clampProgress(progress);
        invalidate(); // 重新绘制
    }

    public CourseProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before initPaints, which uses strokeWidth, progressColor and
        // max.
        initAttributes(context, attrs);
        initPaints();
    }
}
