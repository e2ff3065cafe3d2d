// Stand-in for the BaiJiaYun live SDK's room launch (com.baijiayun.livecore.context): creates the
// local room for the signed-in user and reports a one-step launch that succeeds. The room entered last
// is kept for the teacher's side (see LiveRoomImpl).
package com.baijiayun.livecore.context;

import android.os.Handler;
import android.os.Looper;

import com.baijiayun.livecore.listener.LPLaunchListener;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;
import com.baijiayun.livecore.models.LPUserModel;

public class LiveRooms {

    static LiveRoomImpl entered;

    public static LiveRoom enter(LPSignEnterRoomModel model, LPLaunchListener listener) {
        LPUserModel self = new LPUserModel(model.getNumber(), model.getNumber(), model.getName(), model.getAvatar(),
                model.getType());
        LiveRoomImpl room = new LiveRoomImpl(model.getRoomId(), self);
        entered = room;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onLaunchSteps(1, 1);
                listener.onLaunchSuccess(room);
            });
        }
        return room;
    }
}
