// Stand-in for the BaiJiaYun live SDK's LPCameraView (com.baijiayun.livecore.wrapper.impl): the
// preview of the user's camera; with no camera it stays empty.
package com.baijiayun.livecore.wrapper.impl;

import android.content.Context;
import android.util.AttributeSet;

public class LPCameraView extends LPVideoView {

    private boolean zOrderMediaOverlay;

    public LPCameraView(Context context) {
        super(context);
    }

    public LPCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        zOrderMediaOverlay = isMediaOverlay;
    }
}
