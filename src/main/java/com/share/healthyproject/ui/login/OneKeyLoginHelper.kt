/*
 * Drives carrier one-tap login through the JVerification SDK. loginWithAuthPage installs a custom
 * auth-page config, opens the page and sends the result code either to LoginNavigator or to
 * dismissal. The page listener records the privacy checkbox state in privacyChecked, and the
 * custom WeChat button reads it before starting WeChat auth. preLogin and isOneKeyLoginAvailable
 * are separate calls for checking and warming up the service, and clearPreLoginCache drops any
 * cached pre-login result.
 */
package com.share.healthyproject.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.share.healthyproject.R

import app.config2.RouteUrls

import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 一键登录编排：处理极光预登录、取号结果、自定义授权页配置与凭证回传。
 */
object OneKeyLoginHelper {

    /**
     * Shared state for the whole object. It is reset on each loginWithAuthPage, so a tick from an
     * earlier auth page does not carry over, and only LoginAuthListener events change it after
     * that.
     */
    private var privacyChecked: Boolean = false

    fun clearPreLoginCache() {
        JVerificationInterface.clearPreLoginCache()
    }

    /**
     * Same as loginWithAuthPage with dismissOnCancel false, so cancelling leaves the calling
     * activity open.
     */
    fun login(context: Activity) {
        loginWithAuthPage(context)
    }

    /**
     * The UI config is installed before loginAuth so that the page opened by that call uses it.
     */
    fun loginWithAuthPage(context: Activity, dismissOnCancel: Boolean = false) {
        privacyChecked = false
        val settings = LoginSettings()
        settings.setAutoFinish(false)
        settings.setTimeout(15 * 1000)
        JVerificationInterface.setCustomUIWithConfig(buildAuthUiConfig(context))
        JVerificationInterface.loginAuth(
            context,
            false,
            { code, loginToken, content -> onLoginAuthResult(context, dismissOnCancel, code, loginToken, content) },
            LoginAuthListener()
        )
    }

    private fun onLoginAuthResult(
        context: Activity,
        dismissOnCancel: Boolean,
        code: Int,
        loginToken: String,
        content: String?
    ) {
        // Only two codes are acted on: 6000 passes loginToken to
        // LoginNavigator.loginWithLoginToken, and 6002 closes both the auth page and the calling
        // activity when dismissOnCancel is true. Any other code is ignored and leaves the page as
        // the SDK left it.
        when (code) {
            6000 -> LoginNavigator.loginWithLoginToken(loginToken, context)
            6002 -> {
                if (dismissOnCancel) {
                    JVerificationInterface.dismissLoginAuthActivity()
                    context.finish()
                }
            }
        }
    }

    /**
     * Receives auth-page events. Every event is logged, but only cmd 6 and 7 change
     * privacyChecked.
     */
    class LoginAuthListener : AuthPageEventListener() {
        override fun onEvent(cmd: Int, msg: String?) {
            LogUtils.e("login status  cmd  $cmd")
            // 授权页协议勾选状态：6 勾选，7 取消勾选
            when (cmd) {
                6 -> privacyChecked = true
                7 -> privacyChecked = false
            }
        }
    }

    /**
     * The two PrivacyBean entries supply the linked agreement titles and their RouteUrls targets,
     * shown after the consent prefix. setPrivacyState(false) makes the checkbox start unticked.
     */
    private fun buildAuthUiConfig(context: Context): JVerifyUIConfig {
        val privacy = mutableListOf<PrivacyBean>()
        privacy.add(PrivacyBean("《用户协议》", RouteUrls.agreementUrl, " "))
        privacy.add(PrivacyBean("《隐私政策》", RouteUrls.privacyUrl, " "))

        // The WeChat view is pinned to the bottom centre and raised by the dp_136 dimension.
        val wechatView = LayoutInflater.from(context).inflate(R.layout.login_onekey_custom_bottom, null, false)
        val wxParam = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        wxParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        wxParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
        wxParam.bottomMargin = context.resources.getDimension(R.dimen.dp_136).toInt()
        wechatView.layoutParams = wxParam

        // The other-login view spans the full width and is placed 428dp below the top edge.
        val phoneView = LayoutInflater.from(context).inflate(R.layout.login_onekey_other_login, null, false)
        val phoneParam = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        phoneParam.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        phoneParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
        phoneParam.setMargins(0, SizeUtils.dp2px(428f), 0, 0)
        phoneView.layoutParams = phoneParam

        // enableHintToast shows the given toast when the one-tap button is pressed while the box
        // is unticked. Both custom views are added with false as the finish flag, so tapping them
        // leaves the auth page open.
        val builder = JVerifyUIConfig.Builder()
        builder.setAuthBGImgPath("login_custom_bg")
            .setStatusBarHidden(true)
            .setNavHidden(true)
            .setLogoHidden(true)
            .setNumberColor(Color.parseColor("#333333"))
            .setNumberSize(20)
            .setNumFieldOffsetY(260)
            .setSloganTextColor(Color.parseColor("#8C8C8C"))
            .setSloganTextSize(12)
            .setSloganOffsetY(299)
            .setPrivacyState(false)
            .setPrivacyText("我已阅读并同意", "")
            .setPrivacyNameAndUrlBeanList(privacy)
            .setPrivacyTextSize(11)
            .setCheckedImgPath("login_privacy_checked")
            .setUncheckedImgPath("login_privacy_unchecked")
            .setPrivacyWithBookTitleMark(true)
            .setPrivacyCheckboxSize(12)
            .setAppPrivacyColor(Color.parseColor("#9A9A9A"), Color.parseColor("#727272"))
            .setPrivacyOffsetX(48)
            .setPrivacyOffsetY(78)
            .setLogBtnText("一键登录/注册")
            .setLogBtnTextColor(Color.parseColor("#ffffff"))
            .setLogBtnTextSize(14)
            .setLogBtnWidth(294)
            .setLogBtnHeight(44)
            .setLogBtnImgPath("login_btn_bg")
            .setLogBtnOffsetY(367)
            .enableHintToast(true, Toast.makeText(context, "请阅读并勾选相关协议", Toast.LENGTH_SHORT))
            .addCustomView(phoneView, false) { ctx, view -> openPhoneLogin(ctx, view) }
            .addCustomView(wechatView, false) { ctx, view -> onWeChatLoginClick(context, ctx, view) }

        return builder.build()
    }

    /**
     * Starts PhoneLoginActivity from the top activity rather than from the callback context, with
     * is_show_back set to true. The auth page stays open underneath it.
     */
    private fun openPhoneLogin(context: Context, phoneView: View) {
        val activity = ActivityUtils.getTopActivity()
        val intent = Intent(activity, PhoneLoginActivity::class.java)
        intent.putExtra("is_show_back", true)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * activity is the context given to buildAuthUiConfig, not the SDK's callback context. WeChat
     * auth starts only when the last listener event left the box ticked.
     */
    private fun onWeChatLoginClick(activity: Context, context: Context, wechatView: View) {
        if (privacyChecked) {
            WeChatHelper.sendWeChatAuth(activity)
        } else {
            ToastUtils.showShort("请阅读并勾选相关协议")
        }
    }

    /**
     * The pre-login result is only logged; nothing is stored or passed on.
     */
    private fun onPreLoginResult(code: Int, content: String?) {
        LogUtils.e("preLogin  code : $code  content : $content ")
    }

    /**
     * Returns false without calling checkVerifyEnable when SDK initialisation has not succeeded.
     */
    fun isOneKeyLoginAvailable(context: Context): Boolean {
        if (!JVerificationInterface.isInitSuccess()) return false
        return JVerificationInterface.checkVerifyEnable(context)
    }

    /**
     * 5000 is the pre-login timeout in milliseconds passed to the SDK, and the result goes only to
     * onPreLoginResult.
     */
    fun preLogin(context: Context) {
        JVerificationInterface.preLogin(context, 5000) { code, content -> this@OneKeyLoginHelper.onPreLoginResult(code, content) }
    }
}
