/*
 * Draws every tag of a list onto one view the size of the image and turns single taps into tag
 * clicks. onDraw draws each non-blank tag as a rounded box stacked in one of two side columns,
 * with a line to a dot at the tag's point on the image. On the first pass it appends one rect per
 * tag to the shared rect list. onSingleTapUp walks that list by index, recolors the tag that was
 * hit, clears the others and reports the hit to the OnTagTouchListener.
 */
package com.share.healthyproject.view.tagview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.share.healthyproject.utils.DeviceUtils;

import java.util.List;

public class TagTextView extends View {
    /**
     * Parallel to tags: index i holds tag i's drawn bounds, or an empty rect for a blank tag. It
     * is appended to only while it is shorter than tags, so it keeps the bounds from the first
     * draw.
     */
    private List<RectF> tagRects;
    private List<TagItem> tags;
    private Paint paint = new Paint();
    private String currentText;
    private OnTagTouchListener tagGestureListener;
    /**
     * Texts longer than this are cut to 15 characters plus "...", so a 20-character text is shown
     * as 18 characters.
     */
    private final int maxTextLength = 16;
    private boolean rightAligned = true;
    private float circleOffset = 0;
    private float circleRadius = 0;
    private int cornerRadius;
    private PaintFlagsDrawFilter drawFilter;
    private float textPadding;
    private float horizontalPadding;
    private float leftTopOffset;
    private float rightTopOffset;
    private float edgeInset;
    private float verticalGap;
    private float halfTagHeight;
    private float tagHeight;
    private float tagWidth;
    private float tagX, tagY;

    /**
     * The delegated constructor runs init while tags is still null, and init returns at once. tags
     * and rects must be assigned before the second init call so that it sets up the paint, the
     * sizes and the gesture detector.
     */
    public TagTextView(Context context, List<TagItem> tagItemList, List<RectF> rects) {
        this(context, null);
        tags = tagItemList;
        tagRects = rects;
        Log.i("tagview", "TagTextView: " + tags.toString());
        init(context);
    }

    public static OnTagTouchListener getTagGestureListener(TagTextView tagTextView) {
        return tagTextView.tagGestureListener;
    }

    public static List getTagRects(TagTextView tagTextView) {
        return tagTextView.tagRects;
    }

    public static List getTags(TagTextView tagTextView) {
        return tagTextView.tags;
    }

    public TagTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private GestureDetectorCompat gestureDetector;


    private void init(Context context) {
        // A view made only through the AttributeSet constructors has no tags, so setup stops here.
        if (tags == null) {
            return;
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(DeviceUtils.dp2px(context, 1.0F));
        circleOffset = DeviceUtils.dp2px(context, 4.0F);
        circleRadius = DeviceUtils.dp2px(context, 2.5F);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DeviceUtils.dp2px(getContext(), 1.0F));
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setTextSize(DeviceUtils.dp2px(context, 14.0F));
        textPadding = DeviceUtils.dp2px(context, 4.0F);
        horizontalPadding = DeviceUtils.dp2px(context, 8.0F);
        edgeInset = DeviceUtils.dp2px(context, 1.0F);
        verticalGap = DeviceUtils.dp2px(context, 10.0F);
        gestureDetector = new GestureDetectorCompat(context, gestureListener);
        // With long press off, a press held for a while before release still ends in
        // onSingleTapUp.
        gestureDetector.setIsLongpressEnabled(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Asks the ancestors not to intercept, on every event, so a scrolling parent cannot take
        // the gesture away from the tap detector.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < tags.size(); i++) {
            TagItem tagItem = tags.get(i);
            currentText = tagItem.getText();
            if (TextUtils.isEmpty(currentText)) {
                // A tag with empty text is not drawn; an empty rect keeps tap indices aligned.
                if (tagRects.size() < tags.size()) {
                    tagRects.add(new RectF());
                }
                continue;
            }

            if (currentText.length() > maxTextLength) {
                currentText = currentText.substring(0, maxTextLength - 1) + "...";
            }

            Rect textBounds = new Rect();
            paint.getTextBounds(currentText, 0, currentText.length(), textBounds);
            rightAligned = tagItem.isRightAligned();
            tagHeight = textBounds.bottom - textBounds.top + textPadding * 2;
            tagWidth = textBounds.right - textBounds.left + horizontalPadding * 2;
            // The dot centre follows from these two values: centerX = tagX + circleOffset =
            // imageWidth * xRatio, and centerY = tagY + halfTagHeight + strokeWidth = imageHeight
            // * yRatio + strokeWidth. The dot therefore sits at the ratio point, moved down by the
            // 1dp stroke width.
            tagX = tagItem.getImageWidth() * Float.parseFloat(tagItem.getXRatio() + "") - circleOffset;
            tagY = tagItem.getImageHeight() * Float.parseFloat(tagItem.getYRatio() + "") - tagHeight / 2;
            halfTagHeight = tagHeight / 2;


            Log.i("tagview", "allLeftTextH: " + tagItem.getLeftCount() * tagHeight + ",allRightTextH:" + tagItem.getRightCount() * tagHeight);
            // Both top offsets are a raw 20 px, not converted from dp, and are set again for each
            // tag.
            leftTopOffset = 20;
            rightTopOffset = 20;
            int textColor = Color.parseColor("#1F9752");
            int lineColor = Color.parseColor("#404040");
            int fontColor = Color.parseColor("#ffffff");


            //Background color
            if (!TextUtils.isEmpty(tagItem.getBackgroundColor())) {
                // Custom colors are hex strings given to Color.parseColor, which throws
                // IllegalArgumentException for a string it cannot parse; an empty or null value
                // keeps the default.
                textColor = Color.parseColor(tagItem.getBackgroundColor());
            }
            //Line color
            if (!TextUtils.isEmpty(tagItem.getLineColor())) {
                lineColor = Color.parseColor(tagItem.getLineColor());
            }
            //Dot color
            if (!TextUtils.isEmpty(tagItem.getDotColor())) {
                fontColor = Color.parseColor(tagItem.getDotColor());
            }
            paint.setStyle(Paint.Style.FILL);
            float centerX = tagX + circleOffset;
            float centerY = tagY + (halfTagHeight + paint.getStrokeWidth());
            paint.setStyle(Paint.Style.FILL);
            RectF rectF = new RectF();
            float linePoint1X;
            float linePoint1Y;
            float textX;
            float textY;
            // Right-aligned tags stack in a column whose left edge is 2 * horizontalPadding from
            // the view's left side, and their line starts at the box's right edge, inset by
            // edgeInset. The row top is 20 + (tagHeight + verticalGap) * index, so with tagHeight
            // 40 and verticalGap 30 px, index 2 spans 160 to 200.
            if (rightAligned) {
                int tagIndex = tagItem.getRightIndex();
                rectF.set(horizontalPadding * 2, leftTopOffset + (tagHeight + verticalGap) * tagIndex
                        , horizontalPadding * 2 + tagWidth, leftTopOffset + (tagHeight + verticalGap) * tagIndex + tagHeight);
                linePoint1X = rectF.right - edgeInset;
                linePoint1Y = rectF.top + (rectF.bottom - rectF.top) / 2;
                textX = horizontalPadding * 2 + horizontalPadding;
                textY = leftTopOffset + (tagHeight + verticalGap) * tagIndex + tagHeight - textPadding;
            } else {
                // All other tags stack against the right side, with the box ending 2 *
                // horizontalPadding short of imageWidth and the line starting at the box's left
                // edge.
                int tagIndex = tagItem.getLeftIndex();
                rectF.set(tagItem.getImageWidth() - tagWidth - horizontalPadding * 2
                        , rightTopOffset + (tagHeight + verticalGap) * tagIndex
                        , tagItem.getImageWidth() - horizontalPadding * 2,
                        rightTopOffset + (tagHeight + verticalGap) * tagIndex + tagHeight);

                linePoint1X = rectF.left + edgeInset;
                linePoint1Y = rectF.top + (rectF.bottom - rectF.top) / 2;
                textX = tagItem.getImageWidth() - tagWidth - horizontalPadding;
                textY = rightTopOffset + (tagHeight + verticalGap) * tagIndex + tagHeight - textPadding;
            }
            //Draw connecting lines
            paint.setColor(lineColor);
            canvas.drawLine(linePoint1X, linePoint1Y, centerX, centerY, paint);

            //Draw the dot at the tag's anchor point
            paint.setColor(fontColor);
            canvas.drawCircle(circleOffset + tagX, halfTagHeight + paint.getStrokeWidth() + tagY, circleRadius, paint);

            //Draw background
            paint.setColor(textColor);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

            //Remember tag bounds for tap detection
            if (tagRects.size() < tags.size()) {
                tagRects.add(rectF);
            }

            //Draw text
            canvas.setDrawFilter(drawFilter);
            paint.setColor(Color.WHITE);
            canvas.drawText(currentText, textX, textY, paint);


        }

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is exactly the image size taken from the first tag, whatever size the parent
        // offers, so tags must hold at least one item.
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) tags.get(0).getImageWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) tags.get(0).getImageHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // h / 2 is integer division, so a height of 301 px gives a corner radius of 150.
        float radius = h / 2;
        cornerRadius = (int) radius;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }


    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Hit testing and highlighting run only while a listener is set.
            if (getTagGestureListener(TagTextView.this) != null) {
                boolean isClickTag = false;
                // Relies on rect i belonging to tag i, since onDraw appends them in tag order. The
                // empty rects of blank tags contain no point, so they never match.
                for (int i = 0; i < getTagRects(TagTextView.this).size(); i++) {
                    RectF rectF = (RectF) getTagRects(TagTextView.this).get(i);
                    TagItem tagItem = (TagItem) getTags(TagTextView.this).get(i);
                    // Every rect that contains the point is highlighted and reported, so
                    // overlapping boxes can give more than one click for a single tap.
                    if (rectF.contains(e.getX(), e.getY())) {

                        //Highlight the tapped tag
                        tagItem.setBackgroundColor("#FFA53E");
                        tagItem.setLineColor("#FFA53E");
                        tagItem.setDotColor("#FFA53E");

                        getTagGestureListener(TagTextView.this).onTagClick(TagTextView.this, tagItem);
                        isClickTag = true;
                    } else {
                        // Null colors make onDraw fall back to its defaults on the next draw,
                        // which clears any earlier highlight.
                        tagItem.setBackgroundColor(null);
                        tagItem.setLineColor(null);
                        tagItem.setDotColor(null);
                    }

                }

                // Redraws after every tap so cleared colors are shown as well.
                invalidate();
            }

            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {

            // Returning true for the down event makes the detector report the event as handled.
            // This view then receives the rest of the gesture, so onSingleTapUp can fire.
            return true;
        }


    };

    public void setTagGestureListener(OnTagTouchListener listener) {
        tagGestureListener = listener;
    }

    public interface OnTagTouchListener {
        void onTagClick(View itemView, TagItem tagItem);
    }


}
