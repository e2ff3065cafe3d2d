// Stand-in for the Aliyun player demo's OnTipsViewBackClickListener
// (com.aliyun.player.aliyunplayerbase.view.tipsview): the back button of a tip view.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public interface OnTipsViewBackClickListener {
    void onBackClick();
}
