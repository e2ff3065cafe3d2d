/*
 * Handles buttons in the player's tip view for the course detail activity. Retry and exit act on
 * the weakly held activity. Continue, stop, refresh-STS and wait have empty bodies and do nothing.
 */
package app.player;

import android.app.Activity;

import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorCode;
import com.blankj.utilcode.util.LogUtils;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;

import java.lang.ref.WeakReference;

/**
 * 播放器提示事件监听
 */
public class TipClickListener implements TipsView.OnTipClickListener {
    private WeakReference<CourseBoughtDetailActivity> activityRef;

    public TipClickListener(CourseBoughtDetailActivity activity) {
        activityRef = new WeakReference<CourseBoughtDetailActivity>(activity);
    }

    @Override
    public void onContinuePlay() {

    }

    @Override
    public void onStopPlay() {

    }

    @Override
    public void onRetryPlay(int errorCode) {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            LogUtils.e("errorCode ", errorCode);
            // The error code is logged first. A loading timeout calls retryPlay, and any other
            // code calls onNetworkRetry with false.
            if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.getValue()) {
                activity.retryPlay();
            } else {
                activity.onNetworkRetry(false);
            }
        }
    }

    @Override
    public void onRefreshSts() {

    }

    @Override
    public void onWait() {

    }

    @Override
    public void onExit() {
        // Exit finishes the activity through the plain Activity type, and does nothing if the
        // activity was already collected.
        Activity activity = activityRef.get();
        if (activity != null) {
            activity.finish();
        }
    }
}
