// Stand-in for the BaiJiaYun common network library's BJNetworkClientState
// (com.baijiahulian.common.networkv2_ws.common).
package com.baijiahulian.common.networkv2_ws.common;

public enum BJNetworkClientState {
    Offline, Connecting, Connected
}
