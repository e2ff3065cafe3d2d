// Stand-in for the BaiJiaYun live SDK's LPResRoomBlockedUserModel
// (com.baijiayun.livecore.models.roomresponse): a user was blocked.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livecore.models.LPDataModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

public class LPResRoomBlockedUserModel extends LPDataModel {

    private final IUserModel blockedUser;

    public LPResRoomBlockedUserModel(IUserModel blockedUser) {
        this.blockedUser = blockedUser;
    }

    public IUserModel getBlockedUser() {
        return blockedUser;
    }
}
