// Stand-in for the BaiJiaYun live SDK's room launch (com.baijiayun.livecore.context): creates the
// local room for the signed-in user and reports a one-step launch that succeeds.
package com.baijiayun.livecore.context;

import android.os.Handler;
import android.os.Looper;

import com.baijiayun.livecore.listener.LPLaunchListener;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;
import com.baijiayun.livecore.models.LPUserModel;

public class LiveRooms {

    public static LiveRoom enter(LPSignEnterRoomModel model, LPLaunchListener listener) {
        LPUserModel self = new LPUserModel(model.getNumber(), model.getNumber(), model.getName(), model.getAvatar(),
                model.getType());
        LiveRoomImpl room = new LiveRoomImpl(model.getRoomId(), self);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onLaunchSteps(1, 1);
                listener.onLaunchSuccess(room);
            });
        }
        return room;
    }
}
