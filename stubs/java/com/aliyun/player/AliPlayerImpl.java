// Stand-in for the Aliyun player SDK's native player (com.aliyun.player). It decodes and renders
// nothing: it takes the source the code sets, reports prepared when asked to prepare one, keeps a
// play clock while started (position reports every second through OnInfoListener), pauses, seeks
// and stops. The stream's length is not known here (0), so it never reports completion by itself.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

class AliPlayerImpl implements AliPlayer {

    private static final long TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;

    private Object source;
    private PlayerConfig config = new PlayerConfig();
    private boolean autoPlay;
    private boolean prepared;
    private boolean playing;
    private float speed = 1.0f;
    private long position;
    private long startedAt;
    private TrackInfo track;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    /**
     * Kept but never called, because this stub raises no errors; the SDK player reports failures
     * such as a loading timeout through this listener.
     */
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    @Override
    public void setDataSource(VidAuth source) {
        stop();
        this.source = source;
        position = 0;
    }

    @Override
    public void setDataSource(com.aliyun.player.source.UrlSource source) {
        stop();
        this.source = source;
        position = 0;
    }

    /**
     * The surface is ignored and nothing is drawn on it, unlike the SDK player, which renders the
     * decoded video onto the surface it is given.
     */
    @Override
    public void setSurface(android.view.Surface surface) {
        // Nothing is drawn, so the surface is not kept.
    }

    @Override
    public void prepare() {
        if (source == null) {
            return;
        }
        handler.post(() -> {
            prepared = true;
            track = new TrackInfo(TrackInfo.Type.TYPE_VOD, 0, null);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        });
    }

    @Override
    public void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    public void pause() {
        if (!playing) {
            return;
        }
        position = currentPosition();
        playing = false;
        handler.removeCallbacks(tick);
        reportPosition();
    }

    @Override
    public void stop() {
        if (playing) {
            position = currentPosition();
        }
        playing = false;
        prepared = false;
        handler.removeCallbacks(tick);
    }

    @Override
    public void release() {
        stop();
        source = null;
        onPreparedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onInfoListener = null;
    }

    @Override
    public void seekTo(long position) {
        this.position = Math.max(0, position);
        if (playing) {
            startedAt = SystemClock.uptimeMillis();
        }
        reportPosition();
    }

    /**
     * Always 0 here, while the SDK player returns the media's length once prepared. With no
     * length, the play clock has no end, so OnCompletionListener is never called.
     */
    @Override
    public long getDuration() {
        return 0;
    }

    private long currentPosition() {
        if (!playing) {
            return position;
        }
        return position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        reportPosition();
        handler.postDelayed(tick, TICK_MS);
    }

    private void reportPosition() {
        if (onInfoListener != null) {
            InfoBean bean = new InfoBean();
            bean.setCode(InfoCode.CurrentPosition);
            bean.setExtraValue(currentPosition());
            onInfoListener.onInfo(bean);
        }
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setSpeed(float speed) {
        if (playing) {
            position = currentPosition();
            startedAt = SystemClock.uptimeMillis();
        }
        this.speed = speed;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    /**
     * This and the four setters after it have empty bodies, whereas the SDK player applies these
     * settings to its playback.
     */
    @Override
    public void setScaleMode(ScaleMode mode) {
    }

    @Override
    public void setMirrorMode(MirrorMode mode) {
    }

    @Override
    public void setRotateMode(RotateMode mode) {
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
    }

    @Override
    public void setDefaultBandWidth(int bandWidth) {
    }

    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setCacheConfig(CacheConfig config) {
    }

    @Override
    public void setTraceId(String traceId) {
    }

    @Override
    public TrackInfo currentTrack(TrackInfo.Type type) {
        return track != null && track.getType() == type ? track : null;
    }

    /**
     * Does nothing, so the current track stays the same; the SDK player switches to the chosen
     * track.
     */
    @Override
    public void selectTrack(int index) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}
