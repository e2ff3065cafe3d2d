// Stand-in for the Aliyun player demo's tips ErrorInfo (com.aliyun.player.aliyunplayerbase.view.tipsview):
// the player page's error state.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public enum ErrorInfo {
    Normal, UnConnectInternet
}
