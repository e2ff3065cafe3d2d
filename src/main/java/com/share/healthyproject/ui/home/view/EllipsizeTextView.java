package com.share.healthyproject.ui.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义 {@link TextView}，在文字超过最大行数时自动添加省略号（`...`）。
 * 支持设置末尾保留宽度。
 */
public class EllipsizeTextView extends AppCompatTextView {

    /**
     * 最大行数上限，超过该行数时不做省略处理。
     */
    private static final int MAX_LINES_LIMIT = 100;

    /**
     * 最大可显示行数（省略号将出现在最后一行末尾）
     */
    private int maxLines;

    /**
     * 末尾保留宽度（从可用总宽度中减去）
     */
    private int endWidth;

    /**
     * 最近一次设置的完整原始文本（未省略）
     */
    private CharSequence fullText;

    // region 构造方法

    public EllipsizeTextView(Context context) {
        this(context, null, 0);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获取布局中设置的 maxLines 属性，若不存在则默认为 1 行
        TypedArray ta = context.obtainStyledAttributes(
                attrs, new int[]{android.R.attr.maxLines}, defStyleAttr, 0);
        // The view keeps its own copy of maxLines because setText needs it during layout. It is
        // read here and again in setMaxLines. Default is 1 line.
        maxLines = ta.getInteger(0, 1);
        ta.recycle();
    }

    // endregion

    /**
     * 在宽度变化后重新设置文本以应用省略逻辑。
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-ellipsizes only for a real, non-zero width change. This is needed because setText
        // skips ellipsizing while the width is still 0.
        if (w > 0 && oldw != w) {
            // 宽度发生变化时重新设置文本以应用省略逻辑
            setText(fullText != null ? fullText : getText());
        }
    }

    /**
     * 设置末尾保留宽度（单位：像素）
     *
     * @param endWidth 保留的末尾宽度
     */
    public void setEndWidth(int endWidth) {
        this.endWidth = endWidth;
    }

    /**
     * 重写 setMaxLines()，保存最大行数以供计算省略号逻辑使用。
     *
     * @param maxLines 最大显示行数
     */
    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        // Keep this field in step with the superclass, or the ellipsize budget would use a stale
        // line count.
        this.maxLines = maxLines;
    }

    /**
     * 重写 setText()，根据最大行数和当前宽度自动添加省略号（...）
     *
     * @param text 要显示的文本
     * @param type 文本缓冲类型
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        // The text is passed through unchanged while the width is 0 (not laid out yet) or maxLines
        // > 100. The limit also keeps width * maxLines from overflowing int when maxLines is
        // Integer.MAX_VALUE. The budget is one line's content width (inside the horizontal padding)
        // per allowed line, minus endWidth.
        // Example: width 300, maxLines 2, endWidth 40 gives 560 px of text before "...".
        super.setText(
                (getWidth() == 0 || maxLines > MAX_LINES_LIMIT)
                        ? text
                        : TextUtils.ellipsize(
                        text,
                        getPaint(),
                        (getWidth() - getPaddingLeft() - getPaddingRight()) * maxLines - endWidth, // 减去末尾保留宽度
                        TextUtils.TruncateAt.END,
                        false,
                        null
                ),
                type
        );
    }

}
