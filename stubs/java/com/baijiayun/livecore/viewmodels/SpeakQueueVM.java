// Stand-in for the BaiJiaYun live SDK's SpeakQueueVM (com.baijiayun.livecore.viewmodels): who is on
// the microphone and camera.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;

import java.util.List;

import io.reactivex.Observable;

public interface SpeakQueueVM {
    void requestActiveUsers();

    List<IMediaModel> getActiveUserList();

    void sendSpeakInvite(int invite);

    Observable<List<IMediaModel>> getObservableOfActiveUsers();

    Observable<IMediaModel> getObservableOfMediaPublish();

    Observable<IMediaModel> getObservableOfMixModeMediaPublish();

    Observable<LPResRoomMediaControlModel> getObservableOfMediaControl();
}
