/*
 * Receives brightness values from the player view and hands each one to the course detail
 * activity. The activity is held weakly, and values are dropped once it is collected.
 */
package app.player;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;

import java.lang.ref.WeakReference;

/**
 * 屏幕亮度监听器
 */
public class ScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
    private WeakReference<CourseBoughtDetailActivity> activityRef;

    public ScreenBrightnessListener(CourseBoughtDetailActivity activity) {
        activityRef = new WeakReference<CourseBoughtDetailActivity>(activity);
    }

    @Override
    public void onScreenBrightness(int screenBrightness) {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            // The same integer goes first to setWindowBrightness and then to setBrightness, in
            // that order.
            activity.setWindowBrightness(screenBrightness);
            activity.setBrightness(screenBrightness);
        }
    }
}
