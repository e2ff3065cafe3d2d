// Stand-in for the BaiJiaYun live SDK's LiveSDK (com.baijiayun.livecore): settings and entering a
// room. The room is a local stand-in (see LiveRoomImpl): there is no live service here.
package com.baijiayun.livecore;

import android.content.Context;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.context.LiveRooms;
import com.baijiayun.livecore.listener.LPLaunchListener;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;

public class LiveSDK {

    public static LPConstants.LPDeployType deployType = LPConstants.LPDeployType.Product;
    public static String customEnvironmentPrefix = "";
    public static boolean AUTO_PLAY_SHARING_SCREEN_AND_MEDIA;
    public static boolean IS_TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Enters the room; the listener hears the launch result on the main thread. */
    public static LiveRoom enterRoom(Context context, LPSignEnterRoomModel model, LPLaunchListener listener) {
        return LiveRooms.enter(model, listener);
    }
}
