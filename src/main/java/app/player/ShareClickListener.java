/*
 * Maps the control view's share requests to the course detail activity's share method: the large
 * popup passes 1 and the small popup passes 0. The activity is held through a WeakReference, so a
 * request after collection does nothing.
 */
package app.player;

import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;

import java.lang.ref.WeakReference;

/**
 * 分享事件监听器
 */
public class ShareClickListener implements ControlView.OnShareClickListener {
    private WeakReference<CourseBoughtDetailActivity> activityRef;

    public ShareClickListener(CourseBoughtDetailActivity activity) {
        activityRef = new WeakReference<CourseBoughtDetailActivity>(activity);
    }

    @Override
    public void showLargeSharePop() {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.share(1);
        }
    }

    @Override
    public void showSmallSharePop() {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.share(0);
        }
    }
}
