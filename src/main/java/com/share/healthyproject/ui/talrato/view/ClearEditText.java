/*
 * Edit field with a fixed search icon on the left and a clear icon on the right that shows only
 * while the trimmed text is non-empty. Focus gain and every text change recompute that icon. A tap
 * released near the right edge empties the text, which runs afterTextChanged again: the icon is
 * hidden and the listener receives an empty string. The registered listener is typed by
 * ObserverEditText's interface and receives the trimmed text after each change.
 */
package com.share.healthyproject.ui.talrato.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.roster.ObserverEditText;

/**
 * 描述：带清空按钮的EditText
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener
        , TextWatcher {
    private Drawable searchIcon;
    private Drawable clearIcon;
    public void setOnTextChangeListener(ObserverEditText.OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }
    public ObserverEditText.OnTextChangeListener onTextChangeListener;
    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
    public ClearEditText(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView(Context context) {
        // Bounds are set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws nothing for a drawable without bounds: 16dp for clear, 18dp for search.
        int dp16 = SizeUtils.dp2px(16.0F);
        int dp18 = SizeUtils.dp2px(18.0F);
        clearIcon = context.getResources().getDrawable(R.drawable.ic_clear_text);
        clearIcon.setBounds(0, 0, dp16, dp16);
        searchIcon = context.getResources().getDrawable(R.drawable.ic_search);
        searchIcon.setBounds(0, 0, dp18, dp18);
        setClearDrawableVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private void setClearDrawableVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // Always resets the left slot to the search icon and keeps whatever top and bottom
        // drawables are already set.
        setCompoundDrawables(searchIcon, getCompoundDrawables()[1],
                right, getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus leaves the icon as it was.
        if (hasFocus) {
            setClearDrawableVisible(getText().toString().trim().length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        setClearDrawableVisible(getText().toString().trim().length() > 0);
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange(s.toString().trim());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                int x = (int) event.getX();
                // The hit zone is twice the right compound padding wide, and that padding includes
                // the clear icon's width while it shows; with width 300 and padding 40, x from 220
                // to 299 clears. The event still reaches super afterwards.
                if (x < getWidth() && x >= getWidth() - getCompoundPaddingRight() * 2) {
                    setText("");
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
