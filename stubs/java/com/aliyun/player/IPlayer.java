// Stand-in for the Aliyun player SDK's IPlayer (com.aliyun.player): the player interface with the
// listeners and modes the app uses.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;

/**
 * Declares only part of the SDK's IPlayer, which has further listeners and methods.
 */
public interface IPlayer {

    enum ScaleMode { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL }

    enum MirrorMode { MIRROR_MODE_NONE, MIRROR_MODE_HORIZONTAL, MIRROR_MODE_VERTICAL }

    enum RotateMode { ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270 }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    void prepare();

    void setSurface(android.view.Surface surface);

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long position);

    long getDuration();

    void setAutoPlay(boolean autoPlay);

    void setSpeed(float speed);

    float getSpeed();

    void setScaleMode(ScaleMode mode);

    void setMirrorMode(MirrorMode mode);

    void setRotateMode(RotateMode mode);

    void enableHardwareDecoder(boolean enable);

    void setDefaultBandWidth(int bandWidth);

    void setConfig(PlayerConfig config);

    PlayerConfig getConfig();

    void setCacheConfig(CacheConfig config);

    void setTraceId(String traceId);

    TrackInfo currentTrack(TrackInfo.Type type);

    void selectTrack(int index);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);
}
