package com.baijiayun.livecore.models;

import g4.c_2;

/**
 * voteCount is the only field here with a c_2 annotation.
 */
public class LPVoteUserModel extends LPDataModel {
    public String id;
    public String name;
    public String number;
    @c_2("vote_count")
    public int voteCount;
    public String avatar;
}
