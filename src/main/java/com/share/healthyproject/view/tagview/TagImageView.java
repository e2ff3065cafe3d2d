/*
 * Shows a list of image tags through a single TagTextView placed in an inflated container, and
 * passes tag taps on to an outside listener. setTagList clears the container and numbers the
 * non-blank tags within their side. It stores each side's total on every such tag, then builds a
 * new TagTextView with the list and an empty rect list that the view fills while drawing. Taps
 * come back through tagGestureListener, which forwards only the TagItem to clickTagListener when
 * one is set.
 */
package com.share.healthyproject.view.tagview;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.share.healthyproject.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame that inflates the tag layout and hands the whole tag list to one TagTextView, which draws
 * every tag and reports taps back here.
 */
public class TagImageView extends FrameLayout {
    private OnTagClickListener clickTagListener;
    /**
     * Static accessor used by the inner listener; it returns null until setClickTagListener is
     * called.
     */
    public static OnTagClickListener getClickTagListener(TagImageView tagImageView) {
        return tagImageView.clickTagListener;
    }

    private RelativeLayout tagContainer;
    private TagTextView.OnTagTouchListener tagGestureListener;
    private List<TagItem> tagList = new ArrayList<>();

    public TagImageView(Context context) {
        this(context, null);
    }

    public TagImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        //加入标签的容器
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.image_tag, this, true);
        tagContainer = findViewById(R.id.tagsGroup);
        // The container's own listener returns true for every event, so touches that no child
        // handles stop here instead of reaching views behind this frame.
        tagContainer.setOnTouchListener(consumeTouchListener);
        //每个标签的点击事件
        tagGestureListener = new TagTextView.OnTagTouchListener() {
            @Override
            public void onTagClick(View view, TagItem tagItem) {
                // The listener is read again on each tap, so setClickTagListener may be called
                // before or after setTagList.
                if (getClickTagListener(TagImageView.this) != null) {
                    getClickTagListener(TagImageView.this).onTagClick(tagItem);
                }

            }

        };
    }

    public View.OnTouchListener consumeTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };

    public void setClickTagListener(OnTagClickListener clickTagListener) {
        this.clickTagListener = clickTagListener;
    }

    private void clearTags() {
        tagContainer.removeAllViews();
    }

    public void setTagList(List<TagItem> tagList) {
        // Removes the TagTextView from any earlier call, so only one drawing view is in the
        // container at a time.
        clearTags();
        this.tagList = tagList;


        // Filled with the bounds of each drawn tag
        List<RectF> rectFS = new ArrayList<>();

        // Give every non-empty tag its index within its side
        int leftIndex = 0;
        int rightIndex = 0;
        // Blank tags are skipped and keep whatever indices they already had. For tags [right "a",
        // left "b", right "", right "c"], a gets rightIndex 0, b gets leftIndex 0 and c gets
        // rightIndex 1, and the loop ends with rightIndex 2 and leftIndex 1.
        for (TagItem item : tagList) {
            if (TextUtils.isEmpty(item.getText())) {
                continue;
            }
            if (item.isRightAligned()) {
                item.setRightIndex(rightIndex);
                rightIndex++;
            } else {
                item.setLeftIndex(leftIndex);
                leftIndex++;
            }
        }

        // A second pass is needed because the totals are known only after the first pass; every
        // non-blank tag gets both side counts, in the example right 2 and left 1.
        for (TagItem item : tagList) {
            if (TextUtils.isEmpty(item.getText())) {
                continue;
            }
            item.setRightCount(rightIndex);
            item.setLeftCount(leftIndex);
        }

        RelativeLayout.LayoutParams addListTagParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        //One view draws all tags
        TagTextView addTagTextView = new TagTextView(getContext(), tagList, rectFS);

        //Set label click event
        addTagTextView.setTagGestureListener(tagGestureListener);

        //Add tag to container
        tagContainer.addView(addTagTextView, addListTagParams);
    }

    public interface OnTagClickListener {
        void onTagClick(TagItem tags);
    }

}
