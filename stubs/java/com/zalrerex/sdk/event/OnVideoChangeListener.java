// Stand-in for the vendor live SDK's OnVideoChangeListener (com.zalrerex.sdk.event).
package com.zalrerex.sdk.event;

public interface OnVideoChangeListener {
    void onVideoModeChanging(int oldMode, int mode);

    void onVideoModeChanged();

    void onVideoStart(int index);

    void onVideoStop(int index);

    void onCameraHide();

    void onCameraShow();
}
