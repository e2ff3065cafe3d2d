// Stand-in for the BaiJiaYun live SDK's LiveRoom (com.baijiayun.livecore.context): a live room with
// the observables and view models the app uses.
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.LPSpeakInviteModel;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;
import com.baijiayun.livecore.models.imodels.ILoginConflictModel;
import com.baijiayun.livecore.models.imodels.IUserInModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomBlockedUserModel;
import com.baijiayun.livecore.viewmodels.ChatVM;
import com.baijiayun.livecore.viewmodels.SpeakQueueVM;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.LPRecorder;

import io.reactivex.Observable;

/**
 * Only the members the app calls are declared; the SDK's room interface has many more.
 */
public interface LiveRoom {

    interface OnLiveRoomListener {
        void onError(LPError error);
    }

    ChatVM getChatVM();

    SpeakQueueVM getSpeakQueueVM();

    LPPlayer getPlayer();

    LPRecorder getRecorder();

    void setOnLiveRoomListener(OnLiveRoomListener listener);

    Observable<IUserInModel> getObservableOfUserIn();

    Observable<LPSpeakInviteModel> getObservableOfSpeakInvite();

    Observable<LPError> getObservableOfKickOut();

    Observable<Boolean> getObservableOfIsSelfChatForbid();

    Observable<LPResRoomBlockedUserModel> getObservableOfBlockedUser();

    Observable<Integer> getObservableOfClassEnd();

    Observable<ILoginConflictModel> getObservableOfLoginConflict();

    Observable<IAnnouncementModel> getObservableOfAnnouncementChange();

    void requestAnnouncement();

    void quitRoom();
}
