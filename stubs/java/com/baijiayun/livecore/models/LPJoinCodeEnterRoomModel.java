// Stand-in for the BaiJiaYun live SDK's LPJoinCodeEnterRoomModel (com.baijiayun.livecore.models):
// entering a room by join code.
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;

public class LPJoinCodeEnterRoomModel {

    private final String joinCode;
    private final String name;
    private final String avatar;
    private final LPConstants.LPUserType type;

    public LPJoinCodeEnterRoomModel(String joinCode, String name, String avatar, LPConstants.LPUserType type) {
        this.joinCode = joinCode;
        this.name = name;
        this.avatar = avatar;
        this.type = type;
    }

    public String getJoinCode() {
        return joinCode;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public LPConstants.LPUserType getType() {
        return type;
    }
}
