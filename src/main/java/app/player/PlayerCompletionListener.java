/*
 * When playback completes, calls onPlayCompleted on the course detail activity. The activity is
 * held through a WeakReference, so a completion that arrives after the activity is collected is
 * ignored.
 */
package app.player;

import com.aliyun.player.IPlayer;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;

import java.lang.ref.WeakReference;

/**
 * 播放完成事件监听器
 */
public class PlayerCompletionListener implements IPlayer.OnCompletionListener {
    private WeakReference<CourseBoughtDetailActivity> activityRef;

    public PlayerCompletionListener(CourseBoughtDetailActivity activity) {
        activityRef = new WeakReference<CourseBoughtDetailActivity>(activity);
    }

    @Override
    public void onCompletion() {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.onPlayCompleted();
        }
    }
}
