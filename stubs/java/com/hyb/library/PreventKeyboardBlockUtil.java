// Stand-in for PreventKeyboardBlockUtil (com.hyb.library): while registered, moves the activity's
// content up when the soft keyboard would cover the given view, and back down when it closes.
package com.hyb.library;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * One helper is kept, for the last activity asked. On each layout the content shifts up by how far
 * the button's unshifted bottom passes the visible frame: bottom 1900 and frame 1800 give -100.
 */
public final class PreventKeyboardBlockUtil {
    private static PreventKeyboardBlockUtil instance;
    private final Activity activity;
    private final ViewGroup content;
    private View btnView;
    private boolean registered;
    private final ViewTreeObserver.OnGlobalLayoutListener listener = this::onLayout;

    private PreventKeyboardBlockUtil(Activity activity) {
        this.activity = activity;
        this.content = activity.findViewById(android.R.id.content);
    }

    /** The helper of this activity (a new one when the activity changes). */
    public static PreventKeyboardBlockUtil getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new PreventKeyboardBlockUtil(activity);
        }
        return instance;
    }

    public PreventKeyboardBlockUtil setBtnView(View view) {
        this.btnView = view;
        return this;
    }

    public void register() {
        if (!registered && content != null) {
            registered = true;
            content.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }

    public void unRegister() {
        if (registered && content != null) {
            registered = false;
            content.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            content.setTranslationY(0f);
        }
    }

    private void onLayout() {
        if (btnView == null) {
            return;
        }
        Rect visible = new Rect();
        content.getRootView().getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        btnView.getLocationOnScreen(location);
        int bottom = location[1] + btnView.getHeight() - Math.round(content.getTranslationY());
        int overlap = bottom - visible.bottom;
        content.setTranslationY(overlap > 0 ? -overlap : 0f);
    }
}
