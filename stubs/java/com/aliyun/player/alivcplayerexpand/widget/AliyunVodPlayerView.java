// Stand-in for the Aliyun player demo's AliyunVodPlayerView (com.aliyun.player.alivcplayerexpand.widget):
// the player view of the course page. It holds an AliPlayer (which renders nothing; the render view
// stays black), hands it the source, settings and player listeners the app sets, watches the network
// for the app's NetConnectedListener, and keeps the listeners of its (absent) control bar and tips.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

public class AliyunVodPlayerView extends RelativeLayout {

    public interface OnOutBackClickListener {
        void onBackClickListener();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    public interface OnReplayClickListener {
        void onReplay();
    }

    public interface OnOutPicViewClickListener {
        void onClick();
    }

    private final FrameLayout renderView;
    private final TipsView tipsView;
    private final AliPlayer player;
    private VidAuth authInfo;
    private NetWatchdog netWatchdog;
    private NetConnectedListener netConnectedListener;
    private int screenBrightness;

    private ControlView.OnTrackInfoClickListener onTrackInfoClickListener;
    private ControlView.OnSpeedClickListener onSpeedClickListener;
    private ControlView.OnShareClickListener onShareClickListener;
    private ControlView.OnPlayNextClickListener onPlayNextClickListener;
    private ControlView.OnEnterPicModeClickListener onEnterPicModeClickListener;
    private OnScreenBrightnessListener onScreenBrightnessListener;
    private OnOutBackClickListener onOutBackClickListener;
    private OnOutPicViewClickListener onOutPicViewClickListener;
    private OnReplayClickListener onReplayClickListener;
    private Object onBuyCourseClickListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        renderView = new FrameLayout(context);
        // This black frame is all that shows: it never gets a surface or video, unlike the demo's
        // render view, which displays playback.
        renderView.setBackgroundColor(Color.BLACK);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tipsView = new TipsView(context);
        addView(tipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player = AliPlayerFactory.createAliPlayer(context);
    }

    public FrameLayout getAliyunRenderView() {
        return renderView;
    }

    // source and playback

    public void setAuthInfo(VidAuth authInfo) {
        this.authInfo = authInfo;
        clearViews();
        player.setDataSource(authInfo);
        player.prepare();
    }

    public void reTry() {
        if (authInfo != null) {
            player.stop();
            player.setDataSource(authInfo);
            player.prepare();
        }
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void seekTo(int position) {
        player.seekTo(position);
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public void setSpeed(float speed) {
        player.setSpeed(speed);
    }

    public float getCurrentSpeed() {
        return player.getSpeed();
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        return player.currentTrack(type);
    }

    public void selectTrack(TrackInfo trackInfo) {
        if (trackInfo != null) {
            player.selectTrack(trackInfo.getIndex());
        }
    }

    public void onDestroy() {
        stopNetWatch();
        player.stop();
        player.release();
    }

    // settings

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        player.setScaleMode(scaleMode);
    }

    public void setEnableHardwareDecoder(boolean enable) {
        player.enableHardwareDecoder(enable);
    }

    public void setRenderMirrorMode(IPlayer.MirrorMode mode) {
        player.setMirrorMode(mode);
    }

    public void setRenderRotate(IPlayer.RotateMode mode) {
        player.setRotateMode(mode);
    }

    public void setDefaultBandWidth(int bandWidth) {
        player.setDefaultBandWidth(bandWidth);
    }

    public PlayerConfig getPlayerConfig() {
        return player.getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        player.setConfig(config);
    }

    public void setCacheConfig(CacheConfig config) {
        player.setCacheConfig(config);
    }

    public void setScreenBrightness(int screenBrightness) {
        this.screenBrightness = screenBrightness;
    }

    // player listeners

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        player.setOnPreparedListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(listener);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        player.setOnErrorListener(listener);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        player.setOnInfoListener(listener);
    }

    // network

    public void setNetConnectedListener(NetConnectedListener listener) {
        netConnectedListener = listener;
    }

    public void startNetWatch() {
        if (netWatchdog == null) {
            netWatchdog = new NetWatchdog(getContext());
            netWatchdog.setNetConnectedListener(new NetWatchdog.NetConnectedListener() {
                @Override
                public void onReNetConnected(boolean isReconnect) {
                    if (netConnectedListener != null) {
                        netConnectedListener.onReNetConnected(isReconnect);
                    }
                }

                @Override
                public void onNetUnConnected() {
                    if (netConnectedListener != null) {
                        netConnectedListener.onNetUnConnected();
                    }
                }
            });
        }
        netWatchdog.startWatch();
    }

    private void stopNetWatch() {
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
    }

    // control bar, tips and overlays

    public void showOrHideAllView(boolean show) {
    }

    /**
     * Only drops the replay and buy listeners, since this stub shows no tips or overlays to clear.
     */
    public void clearViews() {
        onReplayClickListener = null;
        onBuyCourseClickListener = null;
    }

    /** The replay tip: playback has ended, the listener restarts it. */
    public void showReplay(boolean maybeFree, OnReplayClickListener listener) {
        // The listener is stored, but no replay tip appears and nothing calls onReplay, whereas
        // the demo shows a tip whose click calls it.
        onReplayClickListener = listener;
    }

    /** The buy tip over a paused player; the listener is the app's buy-course click listener. */
    public void showBuyCourse(Object onBuyCourseClickListener) {
        // Pauses without showing any tip, so the stored buy listener is never invoked.
        player.pause();
        this.onBuyCourseClickListener = onBuyCourseClickListener;
    }

    /**
     * This and the other control-bar setters below only store their listeners. With no control bar
     * present, none of them is ever called, while the demo's buttons call them.
     */
    public void setOnTrackInfoClickListener(ControlView.OnTrackInfoClickListener listener) {
        onTrackInfoClickListener = listener;
    }

    public void setOnSpeedClickListener(ControlView.OnSpeedClickListener listener) {
        onSpeedClickListener = listener;
    }

    public void setOnShareClickListener(ControlView.OnShareClickListener listener) {
        onShareClickListener = listener;
    }

    public void setOnPlayNextClickListener(ControlView.OnPlayNextClickListener listener) {
        onPlayNextClickListener = listener;
    }

    public void setOnEnterPicModeClickListener(ControlView.OnEnterPicModeClickListener listener) {
        onEnterPicModeClickListener = listener;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        onScreenBrightnessListener = listener;
    }

    public void setOnOutBackClickListener(OnOutBackClickListener listener) {
        onOutBackClickListener = listener;
    }

    public void setOutPicViewClickListener(OnOutPicViewClickListener listener) {
        onOutPicViewClickListener = listener;
    }

    /**
     * Handed to a TipsView that shows no tips, so these clicks never happen here.
     */
    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        tipsView.setOnTipClickListener(listener);
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
        tipsView.setOnTipsViewBackClickListener(listener);
    }
}
