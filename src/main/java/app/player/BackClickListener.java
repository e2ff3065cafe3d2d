/*
 * Handles the player's outer back button by calling finishWithSave on the course detail activity.
 * The activity is held through a WeakReference, so the listener does not keep it alive, and once
 * it is collected the click does nothing.
 */
package app.player;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;

import java.lang.ref.WeakReference;

/**
 * 返回事件
 */
public class BackClickListener implements AliyunVodPlayerView.OnOutBackClickListener {
    private WeakReference<CourseBoughtDetailActivity> activityRef;

    public BackClickListener(CourseBoughtDetailActivity activity) {
        activityRef = new WeakReference<CourseBoughtDetailActivity>(activity);
    }

    @Override
    public void onBackClickListener() {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.finishWithSave();
        }
    }
}
