package com.baijiayun.livecore.models;

import com.google.gson.annotations.SerializedName;

/**
 * voteCount is the only field here with a SerializedName annotation.
 */
public class LPVoteUserModel extends LPDataModel {
    public String id;
    public String name;
    public String number;
    @SerializedName("vote_count")
    public int voteCount;
    public String avatar;
}
