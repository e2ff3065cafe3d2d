package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

/**
 * Test helper: the consult doctor, the live service's other side (not rebuilt), acting on the room the app entered
 * last through the live SDK stand-in's package-private teacher side.
 */
public final class Doctor {

    private Doctor() {
    }

    /** The doctor's camera and microphone stream reaches the room. */
    public static void onCamera() {
        IUserModel doctor = new LPUserModel("doctor", "doctor", "医生", "", LPConstants.LPUserType.Teacher);
        LiveRooms.entered.publishMedia(new IMediaModel() {
            @Override
            public String getMediaId() {
                return "doctor";
            }

            @Override
            public IUserModel getUser() {
                return doctor;
            }

            @Override
            public boolean isAudioOn() {
                return true;
            }

            @Override
            public boolean isVideoOn() {
                return true;
            }

            @Override
            public boolean isMixedStream() {
                return false;
            }

            @Override
            public LPConstants.MediaSourceType getMediaSourceType() {
                return LPConstants.MediaSourceType.MainCamera;
            }
        });
    }

    /** The doctor invites the user to speak: the app's answer panel rings. */
    public static void invite() {
        LiveRooms.entered.inviteToSpeak(1);
    }

    /** The doctor ends the call. */
    public static void endConsult() {
        LiveRooms.entered.endSpeaking();
    }
}
