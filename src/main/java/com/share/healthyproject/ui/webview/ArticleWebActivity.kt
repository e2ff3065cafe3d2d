package com.share.healthyproject.ui.webview

import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.share.healthyproject.share.ShareType
import com.share.healthyproject.utils.RouterHelper
import app.share.wechat.ClickThrottle
import app.share.wechat.ShareHelper
import app.share.wechat.WeChatShare

class ArticleWebActivity : BaseWebViewActivity() {
    override fun onInitViews() {
        binding.rightText.text = mTitle
        setShareRightView { view: View? ->
            if (ClickThrottle.isFastClick(500L)) {
                return@setShareRightView
            }

            val shareBean = shareInfo
            // Shares only when the page supplied share info and a URL is set; the shared link is
            // always this page's URL.
            if (shareBean != null && !TextUtils.isEmpty(url)) {
                shareBean.shareUrl = url
                val shareHelper = ShareHelper()
                shareHelper.showHabitShare(shareBean)
            }
        }
    }

    override fun onTitleApplied() {
        binding.rightText.text = mTitle
    }

    override fun initData() {
        //加载web地址
        agentWeb.urlLoader.loadUrl(url)
    }

    override fun initParam() {
        url = intent?.extras?.getString("WEB_URL")
    }

    override fun handleUnknownMessage(
        type: String,
        `object`: JSONObject,
        function: com.xiaomao.jsbridge.CallBackFunction
    ) {
        // getIntValue yields 0 when "type" is absent, so a missing type shares to Moments.
        if (type == "articleShare") {
            val shareType = `object`.getIntValue("type")
            // 1代表分享到微信，其他分享到朋友圈
            if (shareType == 1) {
                shareInfo?.shareType = ShareType.WEIXIN
            } else {
                shareInfo?.shareType = ShareType.WEIXIN_CIRCLE
            }
            shareInfo?.let {
                it.shareUrl = url
                WeChatShare.loadIconThenShareScaled(this, shareInfo)
            }
        } else if (type == "jumpArticlePage") {
            // A missing id becomes 0 and still navigates.
            val id = `object`.getIntValue("id")
            RouterHelper.navigate("buchiyaoyao://articleDetails?params={\"id\":$id}")
        }
    }

    /**
     * Closes the page instead of stepping back through web history.
     */
    override fun goBack() {
        finish()
    }
}
