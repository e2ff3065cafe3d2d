/*
 * Loads a playback page into the inherited web view, taking its address and header title from the
 * launching intent's extras.
 */
package com.share.healthyproject.ui.consult.playback

import com.share.healthyproject.ui.webview.BaseWebViewActivity
import util.ViewUtils

class ConsultPlaybackActivity : BaseWebViewActivity() {

    override fun initData() {
        ViewUtils.hide(binding.leftLayout)
        binding.rightText.text = intent?.extras?.getString("title")
        agentWeb.urlLoader.loadUrl(url)
    }

    override fun initParam() {
        intent?.extras?.let { url = it.getString("WEB_URL") }
    }

    /**
     * Back closes the screen outright.
     */
    override fun goBack() {
        finish()
    }

}
