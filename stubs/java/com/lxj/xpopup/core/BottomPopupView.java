// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): the content of getImplLayoutId()
// shown at the bottom of the screen, sliding up.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Nothing can be dragged here, whatever enableDrag says; XPopup's bottom popup can be dragged down
 * to close.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        if (getImplLayoutId() == 0) {
            super.initPopupContent();
            return;
        }
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        ViewGroup.LayoutParams own = content.getLayoutParams();
        addContent(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, own.height, Gravity.BOTTOM));
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.TranslateFromBottom;
    }
}
