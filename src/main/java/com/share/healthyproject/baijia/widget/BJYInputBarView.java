/*
 * Chat input bar that combines a text field, a send button, an emoticon toggle and a
 * BJYExpressionLayout panel. The soft keyboard and the panel are kept apart: focusing or tapping
 * the field hides the panel, and opening the panel hides the keyboard first. As the panel's
 * LiveStateListener, the bar receives picked emoticons and backspaces and rewrites the field
 * through SpanUtils2. Sending trims the text, hands a non-empty message to the LiveErrorListener
 * set by setOnSendMessageListener, and then clears the field.
 */
package com.share.healthyproject.baijia.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.share.healthyproject.R;

import androidx.annotation.NonNull;

import expression.ExpressionItem;
import expression.SpanUtils2;

import live.listener.LiveErrorListener;
import live.listener.LiveStateListener;

public class BJYInputBarView extends LinearLayout implements LiveStateListener, View.OnClickListener {

    private TextView sendButton;
    private EditText inputEdit;
    private ImageView expressionButton;
    private BJYExpressionLayout expressionLayout;
    private LiveErrorListener sendListener;

    public BJYInputBarView(Context context) {
        this(context, null);
    }

    public BJYInputBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BJYInputBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews must run before setListeners, which dereferences the views that initViews
        // finds.
        initViews();
        setListeners();
    }

    /**
     * Exceptions from hiding the keyboard are logged and swallowed; the text, focus and panel are
     * left unchanged.
     */
    public void hideKeyboard() {
        try {
            KeyboardUtils.hideSoftInput(inputEdit);
        } catch (Exception e) {
            LogUtils.e("关闭软件盘 throw exception" );
        }
    }

    public void hideExpression() {
        if (expressionLayout.getVisibility() != View.GONE) {
            expressionLayout.setVisibility(View.GONE);
        }
    }

    public void focusInput() {
        inputEdit.requestFocus();
        expressionLayout.setVisibility(GONE);
        KeyboardUtils.showSoftInput(inputEdit);
    }

    public void clearInput() {
        inputEdit.setText("");
        expressionLayout.setVisibility(GONE);
        inputEdit.clearFocus();
        KeyboardUtils.hideSoftInput(inputEdit);
    }

    public void openExpression() {
        // Does nothing while the panel is already visible, so repeated taps do not queue extra
        // shows.
        if (expressionLayout.getVisibility() != VISIBLE) {
            KeyboardUtils.hideSoftInput(inputEdit);
            inputEdit.clearFocus();
            // Show the panel once the keyboard has been dismissed
            expressionLayout.postDelayed(this::showExpressionLayout, 100);
        }
    }

    private void showExpressionLayout() {
        expressionLayout.setVisibility(VISIBLE);
    }

    public void initViews() {
        View view = View.inflate(getContext(), R.layout.bjy_input_edit, this);
        inputEdit = view.findViewById(R.id.edt_input);
        sendButton = view.findViewById(R.id.btn_send);
        expressionButton = view.findViewById(R.id.iv_expression);
        expressionLayout = view.findViewById(R.id.layout_expression);
    }

    /**
     * Unlike clearInput, this keeps the current focus and keyboard state.
     */
    public void resetInput() {
        inputEdit.setText("");
        expressionLayout.setVisibility(GONE);
    }

    /**
     * Must be called for the panel to show any emoticons, because the panel builds its list only
     * in its own setRoomType.
     */
    public void setRoomType(String roomType) {
        if (expressionLayout != null) {
            expressionLayout.setRoomType(roomType);
        }
    }

    public void sendMessage(String message) {
        // Empty text leaves the field untouched; otherwise the field is cleared even when no send
        // listener is set.
        if (!TextUtils.isEmpty(message)) {
            if (sendListener != null) {
                sendListener.onSendMessage(message);
            }
            clearInput();
        }
    }

    public void setMessage(String message) {
        inputEdit.setText(message);
    }

    public void setListeners() {
        sendButton.setOnClickListener(this);
        expressionButton.setOnClickListener(this);
        inputEdit.setOnClickListener(this);
        expressionLayout.setOnEmotionSelectedListener(this);
        // Focus that arrives by any route, not only by a tap, hides the panel.
        inputEdit.setOnFocusChangeListener(this::hideExpressionOnFocus);
    }

    private void hideExpressionOnFocus(View view, boolean hasFocus) {
        if (hasFocus && expressionLayout.getVisibility() == View.VISIBLE) {
            expressionLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_send) {
            // The text is trimmed first, so a message made only of spaces is not sent.
            sendMessage(inputEdit.getText().toString().trim());
        } else if (id == R.id.iv_expression) {
            openExpression();
        } else if (id == R.id.edt_input) {
            if (expressionLayout.getVisibility() != GONE) {
                expressionLayout.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Checks this view's own visibility, so a change on an ancestor while this bar stays
        // visible does nothing. Once the bar is hidden, the keyboard and the panel are both
        // closed.
        if (getVisibility() != View.VISIBLE) {
            KeyboardUtils.hideSoftInput(inputEdit);
            expressionLayout.setVisibility(GONE);
        }
    }

    public void setInputEdtHint(String text) {
        if (inputEdit != null) {
            inputEdit.setHint(text);
        }
    }

    public void setOnSendMessageListener(LiveErrorListener listener) {
        this.sendListener = listener;
    }

    @Override
    public void onEmoticonSelected(ExpressionItem item) {
        if (item == null) {
            return;
        }

        // The label is appended to the end of the text wherever the cursor is. The whole text is
        // then rendered again as spans, and the cursor is moved to the end.
        String in = inputEdit.getText().toString();
        in += item.label;
        inputEdit.setText(SpanUtils2.toSpannable(getContext(), in, "mipmap"));
        inputEdit.setSelection(inputEdit.getText().length());
    }

    // Removes the emoticon or character right before the cursor
    @Override
    public void onBackspace() {
        if (inputEdit == null) {
            return;
        }

        String in = inputEdit.getText().toString();
        if (!TextUtils.isEmpty(in)) {
            // The number of characters to remove before the cursor comes from
            // SpanUtils2.getDeleteLength, so a whole label can be removed at once. The Editable is
            // edited in place and then rendered again.
            int cursor = inputEdit.getSelectionStart();
            in = inputEdit.getText()
                    .delete(cursor - SpanUtils2.getDeleteLength(getContext(), in, cursor), cursor)
                    .toString();
            inputEdit.setText(SpanUtils2.toSpannable(getContext(), in, "mipmap"));
            // The cursor goes to the end of the text, not to where the deletion happened.
            inputEdit.setSelection(in.length());
        }
    }
}
