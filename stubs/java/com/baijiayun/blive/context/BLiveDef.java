// Stand-in for the BaiJiaYun BLive SDK's BLiveDef (com.baijiayun.blive.context).
package com.baijiayun.blive.context;

public class BLiveDef {

    /** Extra parameters of a BLive login. */
    public static class BLiveExtraParams {
    }
}
