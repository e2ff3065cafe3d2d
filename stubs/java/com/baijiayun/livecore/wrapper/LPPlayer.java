// Stand-in for the BaiJiaYun live SDK's LPPlayer (com.baijiayun.livecore.wrapper): plays other
// users' streams into video views; with no live service nothing is received or drawn.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livecore.wrapper.impl.LPVideoView;

import java.util.HashMap;
import java.util.Map;

public class LPPlayer {

    private final Map<String, LPVideoView> playing = new HashMap<>();

    public void playVideo(String mediaId, LPVideoView view) {
        playing.put(mediaId, view);
    }

    public void playAudio(String mediaId) {
        playing.put(mediaId, null);
    }

    public void playAVClose(String mediaId) {
        playing.remove(mediaId);
    }
}
