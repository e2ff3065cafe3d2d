// Stand-in for the vendor live SDK's HtSdk (com.zalrerex.sdk): the live room the video page enters.
// There is no room server or host here: init connects to a local room (the connection and launch are
// reported to the app's listeners) whose live has not started ("wait"); chat the app sends comes back
// as a chat message of the room, and other room events only come from a real server.
package com.zalrerex.sdk;

import android.content.Context;
import android.view.ViewGroup;

import com.zalrerex.sdk.consts.TFMode;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.HtDispatchChatMessageListener;
import com.zalrerex.sdk.event.HtDispatchNoticeListener;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.LiveInListener;
import com.zalrerex.sdk.event.OnSocketConnectListener;
import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.socket.SocketManager;
import com.zalrerex.utils.HandlerUtil;

import java.util.ArrayList;
import java.util.List;

import io.socket.emitter.Emitter;

public class HtSdk {

    private static HtSdk instance;

    private final List<OnSocketConnectListener> socketListeners = new ArrayList<>();
    private String accessToken;
    private TFMode mode;
    private String initLiveStatus = "wait";
    private boolean videoShow;
    private boolean connected;
    private boolean pauseInBackground = true;
    private int videoScaleMode;
    private int whiteboardBackgroundColor;
    private ViewGroup pptContainer;
    private ViewGroup videoContainer;
    private ViewGroup desktopVideoContainer;

    public static synchronized HtSdk getInstance() {
        if (instance == null) {
            instance = new HtSdk();
        }
        return instance;
    }

    public void init(Context context, ViewGroup pptContainer, ViewGroup videoContainer, String accessToken, TFMode mode) {
        this.pptContainer = pptContainer;
        this.videoContainer = videoContainer;
        this.accessToken = accessToken;
        this.mode = mode;
        connect();
    }

    private void connect() {
        HandlerUtil.runOnUiThread(() -> {
            connected = true;
            for (OnSocketConnectListener l : new ArrayList<>(socketListeners)) {
                l.onConnect();
                l.onConnectSuccess();
            }
            LiveInListener live = (LiveInListener) ListenerManager.getInstance().getListener(ListenerManager.LIVE_IN);
            if (live != null) {
                live.onLaunch();
            }
        });
    }

    public void reload() {
        if (accessToken != null) {
            connect();
        }
    }

    public String getInitLiveStatus() {
        return initLiveStatus;
    }

    public boolean isVideoShow() {
        return videoShow;
    }

    public void on(String event, Emitter.Listener listener) {
        SocketManager.getInstance().on(event, listener);
    }

    /** Sends to the room; a chat message comes back to the chat listener. */
    public void emit(String event, Object data, Callback<Object> callback) {
        HandlerUtil.runOnUiThread(() -> {
            if (!connected) {
                if (callback != null) {
                    callback.failed("not connected");
                }
                return;
            }
            if (callback != null) {
                callback.success(null);
            }
            if ("chat:send".equals(event)) {
                HtDispatchChatMessageListener chat = (HtDispatchChatMessageListener)
                        ListenerManager.getInstance().getListener(ListenerManager.CHAT_MESSAGE);
                if (chat != null) {
                    String msg = String.valueOf(data);
                    chat.onChatMessage(new ChatEntity("user", msg, "", "", msg, "text"));
                }
            } else {
                SocketManager.getInstance().emit(event, data);
            }
        });
    }

    public void setLiveListener(LiveInListener listener) {
        ListenerManager.getInstance().setListener(ListenerManager.LIVE_IN, listener);
    }

    public void setOnVideoChangeListener(OnVideoChangeListener listener) {
        ListenerManager.getInstance().setListener(ListenerManager.VIDEO_CHANGE, listener);
    }

    public void setHtDispatchNoticeListener(HtDispatchNoticeListener listener) {
        ListenerManager.getInstance().setListener(ListenerManager.NOTICE, listener);
    }

    public void setHtDispatchChatMessageListener(HtDispatchChatMessageListener listener) {
        ListenerManager.getInstance().setListener(ListenerManager.CHAT_MESSAGE, listener);
    }

    public void addSocketConnectionListener(OnSocketConnectListener listener) {
        socketListeners.add(listener);
    }

    public void setVideoScaleMode(int mode) {
        videoScaleMode = mode;
    }

    public void setPauseInBackground(boolean pause) {
        pauseInBackground = pause;
    }

    public void setDesktopVideoContainer(ViewGroup container) {
        desktopVideoContainer = container;
    }

    public void setWhiteboardBackgroudColor(int color) {
        whiteboardBackgroundColor = color;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void release() {
        connected = false;
        socketListeners.clear();
        ListenerManager.getInstance().clear();
        SocketManager.getInstance().release();
        accessToken = null;
    }
}
