// Stand-in for the BaiJiaYun live SDK's LPSpeakInviteModel (com.baijiayun.livecore.models): the
// teacher invites (1) or cancels the invitation (0) to speak.
package com.baijiayun.livecore.models;

public class LPSpeakInviteModel extends LPDataModel {

    private final int invite;

    public LPSpeakInviteModel(int invite) {
        this.invite = invite;
    }

    public int getInvite() {
        return invite;
    }
}
