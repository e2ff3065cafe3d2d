/*
 * Stateless helpers for the login screens. They copy token fields from a verification response
 * into its user object, gate actions on the privacy checkbox and on the phone number format, and
 * restyle the login button and the verification-code label. Each check shows a short toast when it
 * fails and returns false, so callers only need to test the result before going on.
 */
package com.share.healthyproject.ui.login

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.RegexUtils
import com.share.healthyproject.R
import com.share.healthyproject.data.bean.PersonBean
import com.share.healthyproject.data.bean.VerifyBean

import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 登录表单通用辅助工具：统一处理协议校验、按钮状态与验证码提示。
 */
object LoginFormHelper {

    /**
     * Fills in and returns the same userInfo object the response carries. When userInfo is null,
     * nothing is copied and null is returned, so the response's accessToken goes nowhere.
     */
    fun buildPersonBean(verifyBean: VerifyBean): PersonBean? {
        val person = verifyBean.userInfo
        person?.accessToken = verifyBean.accessToken
        person?.hasUserInfo = verifyBean.hasUserInfo
        person?.needPhone = verifyBean.needPhone
        return person
    }

    fun checkPrivacyAgreed(isChecked: Boolean): Boolean {
        if (isChecked) {
            return true
        }
        ToastUtils.showShort("请阅读并勾选相关协议")
        return false
    }

    /**
     * Enabled state and background drawable are switched together, so the button never looks
     * clickable while it is disabled.
     */
    fun setLoginButtonState(isEnabled: Boolean, tvLogin: TextView) {
        if (isEnabled) {
            tvLogin.isEnabled = true
            tvLogin.setBackgroundResource(R.drawable.login_btn_bg)
        } else {
            tvLogin.isEnabled = false
            tvLogin.setBackgroundResource(R.drawable.login_btn_unable)
        }
    }

    fun showResendCodeText(textView: TextView) {
        SpanUtils.with(textView)
            .append("重新获取")
            .setForegroundColor(Color.parseColor("#7BA23F"))
            .create()
    }

    /**
     * seconds is joined as given, so "59" shows "59秒后可重新获取" in grey. Each call replaces the
     * label's text, and showResendCodeText puts back the green prompt.
     */
    fun showCountdownText(textView: TextView, seconds: String) {
        SpanUtils.with(textView)
            .append(seconds + "秒后可重新获取")
            .setForegroundColor(Color.parseColor("#D2D2D2"))
            .create()
    }

    /**
     * Empty input is rejected before the regex, so each failure gets its own toast. A number
     * passes only if RegexUtils.isMobileExact accepts it.
     */
    fun validatePhoneNumber(phoneNumber: String): Boolean {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号")
            return false
        }
        if (!RegexUtils.isMobileExact(phoneNumber)) {
            ToastUtils.showShort("手机号格式不正确")
            return false
        }
        return true
    }
}
