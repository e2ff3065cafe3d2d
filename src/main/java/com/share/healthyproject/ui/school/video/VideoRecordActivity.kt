/*
 * Shows a web page whose HTML5 video can go full screen. initParam reads the URL, picture and sign
 * from the extras; initData then sets a cookie through CookieHelper for that URL and loads it,
 * adding a sign header only when one was given. When the page asks for a custom view,
 * FullscreenChromeClient lays it over the container, hides the web view and forces landscape.
 * Leaving full screen reverses this and forces portrait. onConfigurationChanged switches the
 * window fullscreen flags to match each orientation.
 */
package com.share.healthyproject.ui.school.video

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import com.share.healthyproject.ui.webview.BaseWebViewActivity
import app.cookie.CookieHelper
import ext.hide
import ext.show

class VideoRecordActivity : BaseWebViewActivity() {
    private var fUuid: String? = ""
    private var detailPic: String? = ""
    private var sign: String? = ""
    /**
     * Assigned only in onShowCustomView, and onHideCustomView reads it, so a hide must follow a
     * show.
     */
    lateinit var mCustomView: View

    override fun initData() {
        bridgeWebView.webChromeClient = FullscreenChromeClient()
        binding.rightText.text = intent?.extras?.getString("title")
        CookieHelper.setCookie(this, url, detailPic)
        // With a null sign the map stays empty, and the URL is loaded with no extra headers.
        val headerMap = hashMapOf<String, String>().apply {
            sign?.let {
                put(
                    "sign", it
                )
            }
        }
        agentWeb.urlLoader.loadUrl(url, headerMap)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any other orientation value leaves the window flags unchanged.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
        }
    }

    override fun initParam() {
        intent?.extras?.let { extras ->
            fUuid = extras.getString("fUuid")
            url = extras.getString("WEB_URL")
            detailPic = extras.getString("detailPic")
            sign = extras.getString("sign")
        }
    }

    override fun goBack() {
        finish()
    }

    inner class FullscreenChromeClient : WebChromeClient() {
        override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            mCustomView = view
            binding.container.addView(mCustomView)
            bridgeWebView.hide()
            this@VideoRecordActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        override fun onHideCustomView() {
            bridgeWebView.show()
            mCustomView.hide()
            // The custom view is removed from the container so a later onShowCustomView can add a
            // new one.
            binding.container.removeView(mCustomView)
            this@VideoRecordActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            super.onHideCustomView()
        }
    }
}
