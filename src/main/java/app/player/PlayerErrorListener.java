/*
 * Passes each player error, with its ErrorInfo unchanged, to onPlayerError on the course detail
 * activity. A WeakReference holds the activity, so errors reported after it is collected are
 * dropped.
 */
package app.player;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;

import java.lang.ref.WeakReference;

/**
 * 错误事件监听器
 */
public class PlayerErrorListener implements IPlayer.OnErrorListener {
    private WeakReference<CourseBoughtDetailActivity> activityRef;

    public PlayerErrorListener(CourseBoughtDetailActivity activity) {
        activityRef = new WeakReference<CourseBoughtDetailActivity>(activity);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.onPlayerError(errorInfo);
        }
    }
}
