// Stand-in for the vendor live SDK's OnPopupPutListener (com.zalrerex.sdk.event).
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.PopupItem;

public interface OnPopupPutListener {
    void onPopupPut(PopupItem item);
}
