package com.baijiayun.livecore.models;

import g4.c_2;

/**
 * Plain holder with no checks on action or value.
 */
public class LPTurntableModel extends LPDataModel {

    @c_2("action")
    public String action;

    @c_2("value")
    public int value;
}
