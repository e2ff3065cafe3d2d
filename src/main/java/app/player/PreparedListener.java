/*
 * When the player finishes preparing, asks the course detail activity to restorePlayPosition. The
 * activity is held weakly, and the call is skipped once it has been collected.
 */
package app.player;

import com.aliyun.player.IPlayer;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;

import java.lang.ref.WeakReference;

public class PreparedListener implements IPlayer.OnPreparedListener {
    private WeakReference<CourseBoughtDetailActivity> activityRef;

    public PreparedListener(CourseBoughtDetailActivity activity) {
        activityRef = new WeakReference<CourseBoughtDetailActivity>(activity);
    }

    @Override
    public void onPrepared() {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.restorePlayPosition();
        }
    }
}
