/*
 * Shows a web page titled and addressed from the intent extras, and lets the left header area open
 * a join-group popup. initParam stores the URL, QR code and mini-program config from the extras;
 * initData then loads that URL, so it needs initParam to have run first. The join callback in the
 * popup launches the WeChat mini program using the stored config.
 */
package com.share.healthyproject.ui.school.video

import com.blankj.utilcode.util.ClickUtils
import com.share.healthyproject.ui.login.WeChatHelper
import com.share.healthyproject.ui.school.bean.MiniConfig
import com.share.healthyproject.ui.school.view.JoinGroupPopView
import com.share.healthyproject.ui.webview.BaseWebViewActivity
import ext.show
import helper.EventTracker

class PlaybackActivity : BaseWebViewActivity() {
    private var qrCode: String? = ""
    private var miniConfig: MiniConfig?=null

    override fun initData() {
        binding.leftLayout.show()
        binding.rightText.text = intent?.extras?.getString("title")
        agentWeb.urlLoader.loadUrl(url)
        // The Activity is kept in a local because inside the anonymous listener object below, this
        // would refer to the listener.
        val activity = this
        // qrCode and miniConfig are read when the listener runs, so they hold whatever
        // initParam stored; either may be null when the extras lack them.
        ClickUtils.applySingleDebouncing(binding.leftLayout) {
            EventTracker.showJoinGroupPop(
                0,
                qrCode,
                object : JoinGroupPopView.OnJoinListener {
                    override fun onJoin() {
                        // Both arguments are null when no appJumpMiniConfig extra was passed.
                        WeChatHelper.launchMiniProgram(activity,miniConfig?.originId, miniConfig?.path)
                    }
                })
        }
    }

    override fun initParam() {
        intent?.extras?.let { extras ->
            url = extras.getString("WEB_URL")
            qrCode= extras.getString("qrCode")
            miniConfig= extras.getParcelable<MiniConfig>("appJumpMiniConfig")
        }
    }

    override fun goBack() {
        finish()
    }
}
