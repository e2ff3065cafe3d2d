// Stand-in for the BaiJiaYun BLive SDK's StreamResolution (com.baijiayun.blive.bean): the size of a
// mixed stream.
package com.baijiayun.blive.bean;

public class StreamResolution {
    public int width;
    public int height;
}
