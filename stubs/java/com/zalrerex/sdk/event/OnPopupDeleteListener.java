// Stand-in for the vendor live SDK's OnPopupDeleteListener (com.zalrerex.sdk.event).
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.PopupItem;

public interface OnPopupDeleteListener {
    void onPopupDeleteListener(PopupItem item);
}
