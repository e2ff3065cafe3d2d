/*
 * Relays the player's network events to the course detail activity. Losing the connection calls
 * onNetworkDisconnected, and reconnecting calls resetErrorInfo with the isReconnect flag passed
 * through unchanged. The activity is held weakly, so both events are ignored once it is collected.
 */
package app.player;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;

import java.lang.ref.WeakReference;

/**
 * 网络状态监听器
 */
public class NetworkStateListener implements AliyunVodPlayerView.NetConnectedListener {
    public WeakReference<CourseBoughtDetailActivity> activityRef;

    public NetworkStateListener(CourseBoughtDetailActivity activity) {
        activityRef = new WeakReference<CourseBoughtDetailActivity>(activity);
    }

    @Override
    public void onNetUnConnected() {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.onNetworkDisconnected();
        }
    }

    @Override
    public void onReNetConnected(boolean isReconnect) {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.resetErrorInfo(isReconnect);
        }
    }
}
