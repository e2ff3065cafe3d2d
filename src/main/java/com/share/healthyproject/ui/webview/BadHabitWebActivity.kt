package com.share.healthyproject.ui.webview

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.share.healthyproject.R
import com.share.healthyproject.utils.UrlBuilder2
import me.goldze.mvvmhabit.bus.Messenger
import app.share.wechat.ShareHelper

class BadHabitWebActivity : BaseWebViewActivity() {

    override fun onTitleApplied() {
        binding.rightText.text = mTitle
        // The leaderboard shows close and share, badHabit only share, and any other route hides
        // both.
        if (TextUtils.equals("/leaderboard", mWebRouter)) {
            updateToolbarIcons(showClose = true, showShare = true)
        } else if (TextUtils.equals(mWebRouter, "/badHabit")) {
            updateToolbarIcons(showClose = false, showShare = true)
        } else {
            updateToolbarIcons(showClose = false, showShare = false)
        }
    }

    override fun onReloadEvent() {
        shareInfo?.let {
            ShareHelper().showHabitShare(it)
        }
    }

    private fun updateToolbarIcons(showClose: Boolean, showShare: Boolean) {
        binding.closeImage.setVisibility(if (showClose) View.VISIBLE else View.GONE)
        binding.ivRightImage.setVisibility(if (showShare) View.VISIBLE else View.GONE)
        // The share drawable is set even when the icon is hidden, so a later show needs no extra
        // setup.
        binding.ivRightImage.setBackgroundResource(R.drawable.bad_habit_share_ic)
    }

    override fun initData() {
        //加载web地址
        agentWeb.urlLoader.loadUrl(url)
    }

    /**
     * The back key goes through goBack, so it finishes the activity rather than walking web
     * history.
     */
    override fun onBackPressed() {
        goBack()
    }

    override fun initParam() {
        url = intent?.extras?.getString("WEB_URL")
    }

    override fun handleUnknownMessage(
        type: String,
        `object`: JSONObject,
        function: com.xiaomao.jsbridge.CallBackFunction
    ) {
        if (type == "showBadHabitShare") {
            val showShareIcon = `object`.getBoolean("showShareIcon")
            binding.ivRightImage.setVisibility(if (showShareIcon) View.VISIBLE else View.GONE)
            binding.ivRightImage.setBackgroundResource(R.drawable.bad_habit_share_ic)
            // After the page toggles the share icon, home is told to refresh its bad-habit report.
            Messenger.getDefault().send("BAD_HABIT_REPORT", "FRESH_HOME_REPORT")
        }
    }

    override fun goBack() {
        finish()
    }

    override fun onFinishEvent() {
        val bundle = Bundle()
        bundle.putString("WEB_URL", UrlBuilder2.getHashUrl("/badRecord"))
        // Opens a new instance of this activity on the /badRecord page.
        startActivity(BadHabitWebActivity::class.java, bundle)
    }
}
