/*
 * Passes each player info event, with its InfoBean unchanged, to onPlayerInfo on the course detail
 * activity. The activity is held through a WeakReference, so events that arrive after collection
 * are ignored.
 */
package app.player;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;

import java.lang.ref.WeakReference;

/**
 * 播放器信息监听器
 */
public class PlayerInfoListener implements IPlayer.OnInfoListener {
    private WeakReference<CourseBoughtDetailActivity> activityRef;

    public PlayerInfoListener(CourseBoughtDetailActivity activity) {
        activityRef = new WeakReference<CourseBoughtDetailActivity>(activity);
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.onPlayerInfo(infoBean);
        }
    }
}
