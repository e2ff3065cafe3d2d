// Stand-in for the Aliyun player demo's ControlView (com.aliyun.player.alivcplayerexpand.view.control):
// the player's control bar; here only the listener types of its buttons.
package com.aliyun.player.alivcplayerexpand.view.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.aliyun.player.nativeclass.TrackInfo;

import java.util.List;

public class ControlView extends RelativeLayout {

    public interface OnEnterPicModeClickListener {
        void onEnterPicModeClick();
    }

    public interface OnPlayNextClickListener {
        void onPlayNextClick();
    }

    public interface OnShareClickListener {
        void showLargeSharePop();

        void showSmallSharePop();
    }

    public interface OnSpeedClickListener {
        void showLargeSpeedPop();

        void showSmallSpeedPop();
    }

    public interface OnTrackInfoClickListener {
        void onAudioClick(List<TrackInfo> trackInfoList);

        void onDefinitionClick(List<TrackInfo> trackInfoList);

        void onSubtitleClick(List<TrackInfo> trackInfoList);

        void onBitrateClick(List<TrackInfo> trackInfoList);

        void onShowCatalogue();
    }

    /**
     * This view has no buttons, so listeners of these types are never called, unlike the demo's
     * control bar.
     */
    public ControlView(Context context) {
        super(context);
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
