package com.baijiayun.livecore.context;

/**
 * Test helper: the consult doctor, the live service's other side (not rebuilt), acting on the room the app entered
 * last through the live SDK stand-in's package-private teacher side.
 */
public final class Doctor {

    private Doctor() {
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
