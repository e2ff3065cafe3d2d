// Stand-in for the BaiJiaYun live SDK's LPMessageDataModel (com.baijiayun.livecore.models): extra
// data of a message; type tells a reward from a text.
package com.baijiayun.livecore.models;

public class LPMessageDataModel extends LPDataModel {
    public String type;
}
