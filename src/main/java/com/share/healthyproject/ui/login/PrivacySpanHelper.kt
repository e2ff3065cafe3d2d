/*
 * Builds the agreement sentences for the login screens as spans whose linked titles open
 * WebActivity with the matching RouteUrls address. setAgreementHint puts blue links inside a
 * longer notice, while setAgreedText puts grey links after a short consent prefix. Both send
 * clicks through startWebActivity, and the four span classes differ only in title, URL and colour.
 */
package com.share.healthyproject.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.share.healthyproject.ui.webview.WebActivity

import app.config2.RouteUrls

/**
 * 隐私协议/用户协议文本构造工具：生成可点击的协议文案和跳转。
 */
object PrivacySpanHelper {

    fun setAgreementHint(textView: TextView) {
        textView.highlightColor = Color.TRANSPARENT //按压时去除背景
        // SpanUtils.setClickSpan applies to the segment appended just before it, so each title
        // gets its own span, and the 3dp space separates the prefix from the first title.
        SpanUtils.with(textView)
            .append("为带来更好的用户体验，请阅读并同意")
            .appendSpace(SizeUtils.dp2px(3f))
            .append("《用户协议》 ").setClickSpan(UserAgreementLinkSpan())
            .append("与").append(" 《隐私政策》").setClickSpan(PrivacyPolicyLinkSpan())
            .append("我们不会末经您的同意向任何第三方获取或提供您的个人信息，期待给您带来好的体验，感谢您的支持与理解！")
            .create()
    }

    fun setAgreedText(textView: TextView) {
        textView.highlightColor = Color.TRANSPARENT //按压时去除背景
        // Same structure as setAgreementHint, but with the dim spans and no trailing notice.
        SpanUtils.with(textView)
            .append("我已阅读并同意")
            .appendSpace(SizeUtils.dp2px(3f))
            .append("《用户协议》").setClickSpan(UserAgreementDimSpan())
            .append(" 《隐私政策》").setClickSpan(PrivacyPolicyDimSpan())
            .create()
    }

    /**
     * The extras use the keys WEB_URL and WEB_TITLE, so WebActivity has to read them under those
     * exact names. The activity is started from the top activity, not from the clicked widget.
     */
    private fun startWebActivity(title: String, url: String) {
        val bundle = Bundle()
        bundle.putString("WEB_URL", url)
        bundle.putString("WEB_TITLE", title)
        val activity = ActivityUtils.getTopActivity()
        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * updateDrawState replaces the default link look with blue text and no underline.
     */
    class UserAgreementLinkSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            startWebActivity("用户协议", RouteUrls.agreementUrl)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#0883FF")
            ds.isUnderlineText = false
        }
    }

    class PrivacyPolicyLinkSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            startWebActivity("隐私政策", RouteUrls.privacyUrl)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#0883FF")
            ds.isUnderlineText = false
        }
    }

    /**
     * Opens the same pages as the link spans but is drawn in grey for the consent line.
     */
    class UserAgreementDimSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            startWebActivity("用户协议", RouteUrls.agreementUrl)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#727272")
            ds.isUnderlineText = false
        }
    }

    class PrivacyPolicyDimSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            startWebActivity("隐私政策", RouteUrls.privacyUrl)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#727272")
            ds.isUnderlineText = false
        }
    }
}
