/*
 * Gson-mapped PK state: a status, a duration, a begin time, a list of vote users and two counts
 * that are kept as strings.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike the other fields, status and duration carry no SerializedName annotation.
 */
public class LPPKStatusModel extends LPDataModel {
    public LPConstants.LPPKStatus status;
    public long duration;
    @SerializedName("user_list")
    public List<LPVoteUserModel> userList;
    @SerializedName("vote_user_number")
    public String voteUserNumber;
    /**
     * The JSON key user_number is stored in a field named number.
     */
    @SerializedName("user_number")
    public String number;
    @SerializedName("begin_time")
    public long beginTime;
}
