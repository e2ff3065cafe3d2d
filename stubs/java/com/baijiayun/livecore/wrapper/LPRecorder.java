// Stand-in for the BaiJiaYun live SDK's LPRecorder (com.baijiayun.livecore.wrapper): the user's own
// microphone and camera stream; it keeps the publishing state, sending nothing.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livecore.wrapper.impl.LPCameraView;

public class LPRecorder {

    private boolean publishing;
    private boolean audioAttached;
    private boolean videoAttached;
    private LPCameraView preview;
    private boolean frontCamera = true;

    public void setPreview(LPCameraView preview) {
        this.preview = preview;
    }

    public void attachAudio() {
        audioAttached = true;
    }

    public void attachVideo() {
        videoAttached = true;
    }

    public void detachVideo() {
        videoAttached = false;
    }

    public boolean isVideoAttached() {
        return videoAttached;
    }

    public void publish() {
        publishing = true;
    }

    public boolean isPublishing() {
        return publishing;
    }

    public void stopPublishing() {
        publishing = false;
        audioAttached = false;
        videoAttached = false;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }
}
