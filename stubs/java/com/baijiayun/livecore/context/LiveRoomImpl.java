// Stand-in for the BaiJiaYun live SDK's room (com.baijiayun.livecore.context). There is no live
// service or teacher: chat the user sends comes back as a received message, the speak queue has no
// active users, the announcement is empty, and the room's other events (kick-out, class end) only come
// from a real service, so they are never emitted here. The teacher's (the consult doctor's) side is
// driven package-privately (publishMedia, inviteToSpeak, endSpeaking on the room LiveRooms entered
// last): only the tests' stand-in doctor (src/test/java, this package) calls it.
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.LPAnnouncementModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPSpeakInviteModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;
import com.baijiayun.livecore.models.imodels.ILoginConflictModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserInModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomBlockedUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiayun.livecore.viewmodels.ChatVM;
import com.baijiayun.livecore.viewmodels.SpeakQueueVM;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.LPRecorder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

class LiveRoomImpl implements LiveRoom {

    private final long roomId;
    private final LPUserModel self;
    private final LPPlayer player = new LPPlayer();
    private final LPRecorder recorder = new LPRecorder();
    private OnLiveRoomListener onLiveRoomListener;
    private boolean quit;

    private final PublishSubject<IUserInModel> userIn = PublishSubject.create();
    private final PublishSubject<LPSpeakInviteModel> speakInvite = PublishSubject.create();
    private final PublishSubject<LPError> kickOut = PublishSubject.create();
    private final PublishSubject<Boolean> selfChatForbid = PublishSubject.create();
    private final PublishSubject<LPResRoomBlockedUserModel> blockedUser = PublishSubject.create();
    private final PublishSubject<Integer> classEnd = PublishSubject.create();
    private final PublishSubject<ILoginConflictModel> loginConflict = PublishSubject.create();
    private final PublishSubject<IAnnouncementModel> announcement = PublishSubject.create();
    private final PublishSubject<IMediaModel> mediaPublish = PublishSubject.create();
    private final PublishSubject<LPResRoomMediaControlModel> mediaControl = PublishSubject.create();

    private final ChatVM chatVM = new ChatVM() {
        private final PublishSubject<IMessageModel> received = PublishSubject.create();

        @Override
        public void sendMessage(String content) {
            if (!quit) {
                received.onNext(new LPMessageModel(self, content, LPConstants.MessageType.Text));
            }
        }

        @Override
        public Observable<IMessageModel> getObservableOfReceiveMessage() {
            return received;
        }
    };

    private final SpeakQueueVM speakQueueVM = new SpeakQueueVM() {
        private final PublishSubject<List<IMediaModel>> activeUsers = PublishSubject.create();
        private final PublishSubject<IMediaModel> mixModeMediaPublish = PublishSubject.create();

        @Override
        public void requestActiveUsers() {
            activeUsers.onNext(new ArrayList<>());
        }

        @Override
        public List<IMediaModel> getActiveUserList() {
            return Collections.emptyList();
        }

        @Override
        public void sendSpeakInvite(int invite) {
        }

        @Override
        public Observable<List<IMediaModel>> getObservableOfActiveUsers() {
            return activeUsers;
        }

        @Override
        public Observable<IMediaModel> getObservableOfMediaPublish() {
            return mediaPublish;
        }

        @Override
        public Observable<IMediaModel> getObservableOfMixModeMediaPublish() {
            return mixModeMediaPublish;
        }

        @Override
        public Observable<LPResRoomMediaControlModel> getObservableOfMediaControl() {
            return mediaControl;
        }
    };

    LiveRoomImpl(long roomId, LPUserModel self) {
        this.roomId = roomId;
        this.self = self;
    }

    /** The teacher publishes (or changes) a stream of his own. */
    void publishMedia(IMediaModel media) {
        mediaPublish.onNext(media);
    }

    /** The teacher invites the user to speak (1) or withdraws the invitation (0). */
    void inviteToSpeak(int invite) {
        speakInvite.onNext(new LPSpeakInviteModel(invite));
    }

    /** The teacher ends the user's speaking: the media control no longer agrees to it. */
    void endSpeaking() {
        mediaControl.onNext(new LPResRoomMediaControlModel(false));
    }

    @Override
    public ChatVM getChatVM() {
        return chatVM;
    }

    @Override
    public SpeakQueueVM getSpeakQueueVM() {
        return speakQueueVM;
    }

    @Override
    public LPPlayer getPlayer() {
        return player;
    }

    @Override
    public LPRecorder getRecorder() {
        return recorder;
    }

    @Override
    public void setOnLiveRoomListener(OnLiveRoomListener listener) {
        onLiveRoomListener = listener;
    }

    @Override
    public Observable<IUserInModel> getObservableOfUserIn() {
        return userIn;
    }

    @Override
    public Observable<LPSpeakInviteModel> getObservableOfSpeakInvite() {
        return speakInvite;
    }

    @Override
    public Observable<LPError> getObservableOfKickOut() {
        return kickOut;
    }

    @Override
    public Observable<Boolean> getObservableOfIsSelfChatForbid() {
        return selfChatForbid;
    }

    @Override
    public Observable<LPResRoomBlockedUserModel> getObservableOfBlockedUser() {
        return blockedUser;
    }

    @Override
    public Observable<Integer> getObservableOfClassEnd() {
        return classEnd;
    }

    @Override
    public Observable<ILoginConflictModel> getObservableOfLoginConflict() {
        return loginConflict;
    }

    @Override
    public Observable<IAnnouncementModel> getObservableOfAnnouncementChange() {
        return announcement;
    }

    @Override
    public void requestAnnouncement() {
        announcement.onNext(new LPAnnouncementModel(""));
    }

    @Override
    public void quitRoom() {
        quit = true;
        recorder.stopPublishing();
    }
}
