package com.share.healthyproject.view.tagview;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * One acupoint tag drawn by TagTextView: its text, its anchor as a fraction of the displayed
 * picture, its side and colors, and its row within that side (set by TagImageView).
 */
public class TagItem {
    private String name;
    private String description;
    /** Fill color of the tag; null falls back to the view's default. */
    private String backgroundColor;
    private String lineColor;
    private String dotColor;
    /** True when the anchor lies in the left half, so the tag sits in the left column. */
    private boolean left;
    private int size;
    private int screenHeight;
    /** Displayed height of the picture, which is shown at the full screen width. */
    private float scale;
    private float xPercent;
    private float yPercent;
    private int leftIndex;
    private int rightIndex;
    private int leftCount;
    private int rightCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The text drawn in the tag is the acupoint name. */
    public String getText() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTextColor(String textColor) {
        this.backgroundColor = textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getLineColor() {
        return lineColor;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public String getDotColor() {
        return dotColor;
    }

    public void setDotColor(String dotColor) {
        this.dotColor = dotColor;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }

    /** TagTextView draws right-aligned tags in the left column, pointing right to the anchor. */
    public boolean isRightAligned() {
        return left;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setXPercent(float xPercent) {
        this.xPercent = xPercent;
    }

    public void setYPercent(float yPercent) {
        this.yPercent = yPercent;
    }

    public float getXRatio() {
        return xPercent;
    }

    public float getYRatio() {
        return yPercent;
    }

    /** The picture fills the screen width. */
    public float getImageWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public float getImageHeight() {
        return scale;
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public void setLeftIndex(int leftIndex) {
        this.leftIndex = leftIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    public void setRightIndex(int rightIndex) {
        this.rightIndex = rightIndex;
    }

    public int getLeftCount() {
        return leftCount;
    }

    public void setLeftCount(int leftCount) {
        this.leftCount = leftCount;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }
}
