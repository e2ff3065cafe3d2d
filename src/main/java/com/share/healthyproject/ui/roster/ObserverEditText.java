/*
 * An EditText that reports each completed text change, trimmed, to at most one listener. Every
 * constructor registers the view as its own TextWatcher, whether it is built in code or inflated
 * from XML. Only afterTextChanged does any work.
 */
package com.share.healthyproject.ui.roster;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ObserverEditText extends AppCompatEditText implements TextWatcher {

    /**
     * A later call to setOnTextChangeListener replaces this listener.
     */
    public OnTextChangeListener listener;

    public ObserverEditText(@NonNull Context context) {
        super(context);
        registerWatcher();
    }

    public ObserverEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        registerWatcher();
    }

    public ObserverEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerWatcher();
    }

    private void registerWatcher() {
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // When no listener is set, changes are dropped. Trimming means that text of only spaces is
        // reported as an empty string.
        if (null != listener) {
            listener.onTextChange(s.toString().trim());
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    public interface OnTextChangeListener {
        void onTextChange(String content);
    }
}
