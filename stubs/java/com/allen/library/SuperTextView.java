// Stand-in for SuperTextView (com.allen.library): a row with a left icon and text, a centred text,
// and a right text and icon, set from its layout attributes or from code.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five plain child views in one row stand in for the library's layout; its top and bottom texts,
 * dividers and shape background are absent.
 */
public class SuperTextView extends LinearLayout {
    private final ImageView leftIcon;
    private final TextView leftText;
    private final TextView centerText;
    private final TextView rightText;
    private final ImageView rightIcon;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(pad * 4);
        leftIcon = new ImageView(context);
        leftText = new TextView(context);
        centerText = new TextView(context);
        centerText.setGravity(Gravity.CENTER);
        rightText = new TextView(context);
        rightIcon = new ImageView(context);
        addView(leftIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(centerText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Only the three texts' string, colour and size and the two icons are read here; other
        // library attributes, sRightViewType included, have no effect.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        setText(leftText, ta.getString(R.styleable.SuperTextView_sLeftTextString));
        setText(centerText, ta.getString(R.styleable.SuperTextView_sCenterTextString));
        setText(rightText, ta.getString(R.styleable.SuperTextView_sRightTextString));
        style(ta, leftText, R.styleable.SuperTextView_sLeftTextColor, R.styleable.SuperTextView_sLeftTextSize);
        style(ta, centerText, R.styleable.SuperTextView_sCenterTextColor, R.styleable.SuperTextView_sCenterTextSize);
        style(ta, rightText, R.styleable.SuperTextView_sRightTextColor, R.styleable.SuperTextView_sRightTextSize);
        setIcon(leftIcon, ta.getDrawable(R.styleable.SuperTextView_sLeftIconRes));
        setIcon(rightIcon, ta.getDrawable(R.styleable.SuperTextView_sRightIconRes));
        ta.recycle();
    }

    private static void style(TypedArray ta, TextView view, int colorIndex, int sizeIndex) {
        if (ta.hasValue(colorIndex)) {
            view.setTextColor(ta.getColor(colorIndex, 0));
        }
        if (ta.hasValue(sizeIndex)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(sizeIndex, 0));
        }
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    private static void setIcon(ImageView view, Drawable icon) {
        view.setImageDrawable(icon);
        view.setVisibility(icon == null ? View.GONE : View.VISIBLE);
    }

    public SuperTextView setLeftString(CharSequence text) {
        setText(leftText, text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        setText(rightText, text);
        return this;
    }
    private Switch switchView;

    // The caller fills the text itself, so the view is shown.
    public TextView getLeftTextView() {
        leftText.setVisibility(View.VISIBLE);
        return leftText;
    }

    public TextView getRightTextView() {
        rightText.setVisibility(View.VISIBLE);
        return rightText;
    }

    // The right-hand switch (sRightViewType switch), added at the row's end on first use.
    private Switch switchView() {
        if (switchView == null) {
            switchView = new Switch(getContext());
            addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return switchView;
    }

    public SuperTextView setSwitchIsChecked(boolean checked) {
        switchView().setChecked(checked);
        return this;
    }

    public boolean getSwitchIsChecked() {
        return switchView().isChecked();
    }

    public SuperTextView setSwitchClickable(boolean clickable) {
        switchView().setClickable(clickable);
        return this;
    }

    public SuperTextView setSwitchCheckedChangeListener(OnSwitchCheckedChangeListener listener) {
        switchView().setOnCheckedChangeListener(listener == null ? null : listener::onCheckedChanged);
        return this;
    }

    public interface OnSwitchCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
