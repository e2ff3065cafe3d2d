/*
 * Forwards the control view's play-next click to playNextChapter on the course detail activity. A
 * WeakReference holds the activity, so the listener does not keep it alive, and clicks after
 * collection are ignored.
 */
package app.player;

import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;

import java.lang.ref.WeakReference;

public class PlayNextClickListener implements ControlView.OnPlayNextClickListener {

    private WeakReference<CourseBoughtDetailActivity> activityRef;

    public PlayNextClickListener(CourseBoughtDetailActivity activity) {
        activityRef = new WeakReference<CourseBoughtDetailActivity>(activity);
    }

    @Override
    public void onPlayNextClick() {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.playNextChapter();
        }
    }
}
