// Stand-in for the BaiJiaYun live SDK's LPSignEnterRoomModel (com.baijiayun.livecore.models): who
// enters which room, with the server's signature.
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;

public class LPSignEnterRoomModel {

    private final long roomId;
    private final String name;
    private final String number;
    private final String avatar;
    private final int groupId;
    private final LPConstants.LPUserType type;
    private final String sign;

    public LPSignEnterRoomModel(long roomId, String name, String number, String avatar, int groupId,
                                LPConstants.LPUserType type, String sign) {
        this.roomId = roomId;
        this.name = name;
        this.number = number;
        this.avatar = avatar;
        this.groupId = groupId;
        this.type = type;
        this.sign = sign;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGroupId() {
        return groupId;
    }

    public LPConstants.LPUserType getType() {
        return type;
    }

    public String getSign() {
        return sign;
    }
}
