// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core): the content of getImplLayoutId()
// shown in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Content keeps its layout's size and margins, centred; unlike XPopup, no screen-based maximum
 * width is applied.
 */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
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
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(own.width, own.height, Gravity.CENTER);
        if (own instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) own;
            params.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        addContent(content, params);
    }
}
