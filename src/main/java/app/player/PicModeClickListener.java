/*
 * Sends the control view's picture-in-picture button click to the course detail activity's
 * onSwitchToPip. The activity is held through a WeakReference, so the click is dropped once it has
 * been collected.
 */
package app.player;

import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;

import java.lang.ref.WeakReference;

/**
 * 画中画模式事件监听器
 */
public class PicModeClickListener implements ControlView.OnEnterPicModeClickListener {
    private WeakReference<CourseBoughtDetailActivity> activityRef;

    public PicModeClickListener(CourseBoughtDetailActivity activity) {
        activityRef = new WeakReference<CourseBoughtDetailActivity>(activity);
    }

    @Override
    public void onEnterPicModeClick() {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.onSwitchToPip();
        }
    }
}
