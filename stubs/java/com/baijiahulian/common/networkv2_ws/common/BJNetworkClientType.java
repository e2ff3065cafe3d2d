// Stand-in for the BaiJiaYun common network library's BJNetworkClientType
// (com.baijiahulian.common.networkv2_ws.common).
package com.baijiahulian.common.networkv2_ws.common;

public enum BJNetworkClientType {
    WebSocket, KCP
}
