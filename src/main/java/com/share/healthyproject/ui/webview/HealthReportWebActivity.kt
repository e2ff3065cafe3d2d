/*
 * Hosts a health-report web page and adapts its toolbar, share action, bridge messages and back
 * navigation to the current route. initParam reads the URL and entry location from the intent
 * extras, and initData appends the archive id and loads the page. The extended url field is what
 * later reloads return to. onReloadEvent builds the share payload, and handleUnknownMessage reacts
 * to goSickinformation calls from the page.
 */
package com.share.healthyproject.ui.webview

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.R
import com.share.healthyproject.databinding.WebViewBinding
import com.share.healthyproject.share.ShareBean
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel
import com.share.healthyproject.utils.UrlBuilder2
import com.share.healthyproject.widget.popupview.CommonTipPopView
import app.share.wechat.ClickThrottle
import app.share.wechat.ShareHelper
import data.AppRepository
import ext.hide
import ext.show
import ext.setVisible
import me.goldze.mvvmhabit.bus.Messenger
import me.goldze.mvvmhabit.utils.AppUtils
import app.ui.tips.TipPopups

/**
 * 健康报告 WebView 页面
 */
class HealthReportWebActivity : BaseWebViewActivity() {

    /**
     * Entry location from the form_location extra; only the value "mine" changes back navigation
     * on /recuperate.
     */
    private var formLocation: String? = ""

    override fun onInitViews() {
        binding.rightText.text = pageTitle
    }

    override fun onTitleApplied() {
        // The toolbar is hidden only for /rotation; every other route, including an empty one,
        // shows it.
        binding.rlToolbar.setVisible(!TextUtils.equals(currentRoute, "/rotation"))
        if (TextUtils.equals(currentRoute, "/recuperate")) {
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_F3FDF9)
                .statusBarDarkFont(true)
                .init()
            binding.rlToolbar.setBackgroundResource(R.drawable.bg_tool_bar_shape)
        } else {
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_FFFFFF)
                .statusBarDarkFont(true)
                .init()
            binding.rlToolbar.setBackgroundColor(Color.parseColor("#ffffff"))
        }
        binding.rightText.text = pageTitle
        binding.rightText.setTextColor(Color.parseColor("#333333"))
        if (TextUtils.equals(currentRoute, "/inquiry") || TextUtils.equals(currentRoute, "/recuperate")) {
            binding.ivRightImage.show()
            binding.ivRightImage.setBackgroundResource(R.drawable.ic_disease_share_black)
        } else {
            binding.ivRightImage.hide()
        }
    }

    override fun onReloadEvent() {
        // A repeat tap within 500 ms returns early, so the share panel is not opened twice.
        if (ClickThrottle.isFastClick(500L)) return
        // Reuses the existing shareBean when present and overwrites its title and texts in place;
        // the popup text is the title and description joined by a newline.
        fun getFilledBean(): ShareBean {
            val bean = shareBean ?: ShareBean()
            bean.shareTitle = "【$pageTitle】自测"
            bean.shareDesc = "收下这份暖暖的关心，赶紧测一测吧"
            bean.sharePopupContent = "【$pageTitle】自测\n收下这份暖暖的关心，赶紧测一测吧"
            return bean
        }

        when {
            TextUtils.equals(currentRoute, "/inquiry") -> {
                val bean = getFilledBean()
                // The share link carries the disease id, encoded title, person id, version and
                // archive id and name; the let only wraps the last literal, appending archivesName
                // right after archivesId.
                val url = UrlBuilder2.getHashUrl(currentRoute) +
                        "?id=${diseasesId}&titleText=${Uri.encode(pageTitle)}&WXuserid=${getPersonId()}" +
                        "&shareType=1&majorVersion=${AppUtils.getVersionName(Utils.getApp())}" +
                        "&archivesId=${getArchiveUserInfo().userArchivesId}".let {
                            "$it&archivesName=${Uri.encode(getArchiveUserInfo().userName)}"
                        }
                bean.shareUrl = url
                ShareHelper().showShareCenter(bean, currentRoute)
            }
            // Any other non-empty route shares the stored shareBean with link as its URL; a null
            // shareBean or an empty route shows nothing.
            !TextUtils.isEmpty(currentRoute) -> {
                shareBean?.apply {
                    shareUrl = link
                    ShareHelper().showShareCenter(this, currentRoute)
                }
            }
        }
    }

    override fun initData() {
        // The archive id is joined with '&', so WEB_URL is expected to already hold a query
        // string.
        url = "$url&userArchivesId=${getArchiveUserInfo().userArchivesId}"
        agentWeb.urlLoader.loadUrl(url)
    }

    override fun initParam() {
        intent?.extras?.let { extras ->
            url = extras.getString("WEB_URL")
            formLocation = extras.getString("form_location")
        }
    }

    override fun handleUnknownMessage(actionType: String?, `object`: JSONObject, response: com.xiaomao.jsbridge.CallBackFunction?) {
        // Only goSickinformation is handled; other actions, and types other than 2 and 3, are
        // ignored.
        if (actionType != "goSickinformation") return
        when (`object`.getIntValue("type")) {
            2 -> if (!TextUtils.isEmpty(pageTitle)) {
                TipPopups.showUnmatchedReportTip(pageTitle, object : CommonTipPopView.ConfirmListener {
                    override fun onConfirm() {
                        agentWeb.urlLoader.loadUrl(url)
                    }
                })
            }
            3 -> Messenger.getDefault().send("DISEASE_REPORT", "FRESH_HOME_REPORT")
        }
    }

    override fun goBack() {
        when {
            TextUtils.equals(currentRoute, "/recuperate") -> {
                // Opened from "mine", back on /recuperate reloads the url instead of closing; from
                // anywhere else it closes.
                if (TextUtils.equals(formLocation, "mine")) agentWeb.urlLoader.loadUrl(url) else finish()
            }
            TextUtils.equals(currentRoute, "/historicRecords") -> finish()
            bridgeWebView.canGoBack() -> bridgeWebView.goBack()
            else -> finish()
        }
    }
}
