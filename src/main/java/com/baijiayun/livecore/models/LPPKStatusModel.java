package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;

import g4.c_2;

import java.util.List;

/**
 * Unlike the other fields, status and duration carry no c_2 annotation.
 */
public class LPPKStatusModel extends LPDataModel {
    public LPConstants.LPPKStatus status;
    public long duration;
    /**
     * Entries use the LPVoteUserModel shape.
     */
    @c_2("user_list")
    public List<LPVoteUserModel> userList;
    @c_2("vote_user_number")
    public String voteUserNumber;
    @c_2("user_number")
    public String number;
    @c_2("begin_time")
    public long beginTime;
}
