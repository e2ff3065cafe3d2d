// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a popup shown over the current
// activity in its own full-screen dialog window, with a dimmed background, outside-tap and back-key
// dismissal, an entry animation and the onCreate/onShow/onDismiss callbacks.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** The popup's own content, once created. */
    protected View popupImplView;
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout inflated straight into this view; 0 when a subclass builds its content itself. */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** The layout of the content, for the centre and bottom popups. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Inflates the content; popupImplView is set when it returns. */
    protected void initPopupContent() {
        if (getPopupLayoutId() != 0) {
            View content = LayoutInflater.from(getContext()).inflate(getPopupLayoutId(), this, false);
            addContent(content, (LayoutParams) content.getLayoutParams());
        }
    }

    /** Puts the content into this view; taps on it do not reach the dismissing background. */
    protected void addContent(View content, LayoutParams params) {
        content.setClickable(true);
        addView(content, params);
        popupImplView = content;
    }

    /** Called once, after the content is created. */
    protected void onCreate() {
    }

    /** Called each time the popup has been shown. */
    protected void onShow() {
    }

    /** Called each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public BasePopupView show() {
        Context context = getContext();
        if (showing || context instanceof Activity && ((Activity) context).isFinishing()) {
            return this;
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setBackgroundColor(popupInfo.hasShadowBg ? Color.argb(0x7F, 0, 0, 0) : Color.TRANSPARENT);
            setOnClickListener(v -> {
                if (popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
            });
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setOnDismissListener(d -> {
                if (showing) {
                    showing = false;
                    onDismiss();
                }
            });
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(false);
        showing = true;
        dialog.show();
        animateIn();
        onShow();
        return this;
    }

    private void animateIn() {
        View content = popupImplView;
        if (content == null) {
            return;
        }
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : defaultAnimation();
        switch (animation) {
            case TranslateFromRight:
                content.setTranslationX(getResources().getDisplayMetrics().widthPixels);
                content.animate().translationX(0).setDuration(250).start();
                break;
            case TranslateFromBottom:
                content.setTranslationY(getResources().getDisplayMetrics().heightPixels);
                content.animate().translationY(0).setDuration(250).start();
                break;
            default:
                content.setAlpha(0f);
                content.setScaleX(0.9f);
                content.setScaleY(0.9f);
                content.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
                break;
        }
    }

    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    public void dismiss() {
        if (dialog != null && showing) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return showing;
    }

}
