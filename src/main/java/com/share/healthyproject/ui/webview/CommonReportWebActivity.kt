/*
 * Web screen for report pages whose toolbar, status bar, sharing and back behaviour all depend on
 * the current page route. initParam reads the address and an optional form_location from the
 * intent, and initData loads that address. Each time a title is applied, the toolbar is restyled,
 * and the reload event builds or reuses a share payload. Bridge messages of type goSickinformation
 * either offer to reload the page after a mismatch tip or broadcast a home-report refresh.
 */
package com.share.healthyproject.ui.webview

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.R
import com.share.healthyproject.share.ShareBean
import com.share.healthyproject.utils.UrlBuilder2
import com.share.healthyproject.widget.popupview.CommonTipPopView
import me.goldze.mvvmhabit.bus.Messenger
import me.goldze.mvvmhabit.utils.AppUtils
import app.ui.tips.TipPopups
import app.share.wechat.ClickThrottle
import app.share.wechat.ShareHelper
import ext.hide
import ext.show
import ext.setVisible

class CommonReportWebActivity :
    BaseWebViewActivity() {
    /**
     * Records where the screen was opened from; only the value mine changes back handling, and
     * only on the recuperate route.
     */
    private var formLocation: String? = ""

    override fun onInitViews() {
        binding.rightText.text = pageTitle
    }

    override fun onTitleApplied() {
        // The toolbar is hidden only on the rotation route and shown on every other route.
        binding.rlToolbar.setVisible(!TextUtils.equals(currentRoute, "/rotation"))

        // The recuperate route gets a tinted status bar and a shaped toolbar background; every
        // other route gets white.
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

        // The share icon appears only on the inquiry and recuperate routes.
        if (TextUtils.equals(currentRoute, "/inquiry") || TextUtils.equals(currentRoute, "/recuperate")) {
            binding.ivRightImage.show()
            binding.ivRightImage.setBackgroundResource(R.drawable.ic_disease_share_black)
        } else {
            binding.ivRightImage.hide()
        }
    }

    override fun onReloadEvent() {
        // Repeated triggers within the 500 ms throttle window are ignored.
        if (ClickThrottle.isFastClick(500L)) {
            return
        }
        if (TextUtils.equals(currentRoute, "/inquiry")) {
            //问询
            var shareBean: ShareBean? = shareBean
            // Inquiry sharing works even without a payload from the page: an empty ShareBean is
            // created and then filled in below.
            if (shareBean == null) {
                shareBean = ShareBean()
            }

            shareBean.shareTitle = "【${pageTitle}】自测"
            shareBean.shareDesc = "收下这份暖暖的关心，赶紧测一测吧"
            shareBean.sharePopupContent = "【${pageTitle}】自测\n收下这份暖暖的关心，赶紧测一测吧"

            val appVersion = AppUtils.getVersionName(Utils.getApp())
            // The share link points back to this route with query parameters. Title and archive
            // name are URI-encoded so spaces or Chinese text stay valid, e.g.
            // ...?id=5&titleText=...&shareType=1.
            shareBean.shareUrl = UrlBuilder2.getHashUrl(currentRoute) + "?id=" + diseasesId +
                    "&titleText=" + Uri.encode(pageTitle) +
                    "&WXuserid=" + personId +
                    "&shareType=" + 1 +
                    "&majorVersion=" + appVersion +
                    "&archivesId=" + archiveUserInfo.userArchivesId +
                    "&archivesName=" + Uri.encode(archiveUserInfo.userName)
            ShareHelper().showShareCenter(shareBean, currentRoute)
        } else {
            // Other routes share only when the route is set and the page supplied a payload, using
            // its link field as the share address.
            if (!TextUtils.isEmpty(currentRoute)) {
                shareBean?.let {
                    it.shareUrl = it.link
                    ShareHelper().showShareCenter(shareBean, currentRoute)
                }
            }
        }
    }

    override fun initData() {
        //加载web地址
        agentWeb.urlLoader.loadUrl(url)
    }

    override fun initParam() {
        intent?.extras?.let {
            url = it.getString("WEB_URL")
            formLocation = it.getString("form_location")
        }
    }

    override fun handleUnknownMessage(
        type: String?,
        `object`: JSONObject,
        function: com.xiaomao.jsbridge.CallBackFunction?
    ) {
        if (type == "goSickinformation") {
            // Type 2 shows a tip whose confirm button reloads the original address. Type 3
            // broadcasts a disease-report refresh. Other values are ignored.
            when (`object`.getIntValue("type")) {
                2 -> {
                    // No tip is shown when the page has no title.
                    if (!TextUtils.isEmpty(pageTitle)) {
                        TipPopups.showUnmatchedReportTip(pageTitle, object : CommonTipPopView.ConfirmListener {
                            override fun onConfirm() {
                                agentWeb.urlLoader.loadUrl(url)
                            }
                        })
                    }
                }

                3 -> {
                    Messenger.getDefault().send("DISEASE_REPORT", "FRESH_HOME_REPORT")
                }
            }
        }
    }

    override fun goBack() {
        // On recuperate, back reloads the start address when the screen was opened from mine, and
        // otherwise closes. On historicRecords, back always closes. Other routes step back through
        // web history first and close only when there is none left.
        if (TextUtils.equals(currentRoute, "/recuperate")) {
            if (TextUtils.equals(formLocation, "mine")) {
                agentWeb.urlLoader.loadUrl(url)
            } else {
                finish()
            }
        } else if (TextUtils.equals(currentRoute, "/historicRecords")) {
            finish()
        } else {
            if (bridgeWebView.canGoBack()) {
                bridgeWebView.goBack()
            } else {
                finish()
            }
        }
    }
}
