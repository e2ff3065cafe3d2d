// Stand-in for the BaiJiaYun live SDK's LPResRoomMediaControlModel
// (com.baijiayun.livecore.models.roomresponse): the teacher's answer to a speak request.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livecore.models.LPDataModel;

public class LPResRoomMediaControlModel extends LPDataModel {

    private final boolean applyAgreed;

    public LPResRoomMediaControlModel(boolean applyAgreed) {
        this.applyAgreed = applyAgreed;
    }

    public boolean isApplyAgreed() {
        return applyAgreed;
    }
}
