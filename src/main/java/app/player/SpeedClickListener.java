/*
 * Maps the control view's speed-menu requests to showSpeedSelector on the course detail activity:
 * the large popup passes 1 and the small popup passes 0. The activity is held through a
 * WeakReference, so requests after collection are ignored.
 */
package app.player;

import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;

import java.lang.ref.WeakReference;

/**
 * 倍速播放选择事件
 */
public class SpeedClickListener implements ControlView.OnSpeedClickListener {
    private WeakReference<CourseBoughtDetailActivity> activityRef;

    public SpeedClickListener(CourseBoughtDetailActivity activity) {
        activityRef = new WeakReference<CourseBoughtDetailActivity>(activity);
    }

    @Override
    public void showLargeSpeedPop() {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.showSpeedSelector(1);
        }
    }

    @Override
    public void showSmallSpeedPop() {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.showSpeedSelector(0);
        }
    }
}
