/*
 * Routes the control view's track and catalogue clicks to the course detail activity. Definition
 * clicks pass the track list unchanged to showDefinitionSelector, and the catalogue button calls
 * showCatalogueSelectPopup. Audio, subtitle and bitrate clicks have empty handlers. The activity
 * is held weakly, so both handled calls are skipped once it is gone.
 */
package app.player;

import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.nativeclass.TrackInfo;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 清晰度、码率、字幕事件监听器
 */
public class TrackInfoClickListener implements ControlView.OnTrackInfoClickListener {
    private WeakReference<CourseBoughtDetailActivity> activityRef;

    public TrackInfoClickListener(CourseBoughtDetailActivity activity) {
        activityRef = new WeakReference<CourseBoughtDetailActivity>(activity);
    }

    @Override
    public void onAudioClick(List<TrackInfo> trackInfoList) {

    }

    @Override
    public void onDefinitionClick(List<TrackInfo> trackInfoList) {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.showDefinitionSelector(trackInfoList);
        }
    }

    @Override
    public void onSubtitleClick(List<TrackInfo> trackInfoList) {

    }

    @Override
    public void onBitrateClick(List<TrackInfo> trackInfoList) {

    }

    @Override
    public void onShowCatalogue() {
        CourseBoughtDetailActivity activity = activityRef.get();
        if (activity != null) {
            activity.showCatalogueSelectPopup();
        }
    }
}
