// Stand-in for the BaiJiaYun live SDK's IUserModel (com.baijiayun.livecore.models.imodels).
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;

public interface IUserModel {
    String getUserId();

    String getNumber();

    String getName();

    String getAvatar();

    LPConstants.LPUserType getType();
}
