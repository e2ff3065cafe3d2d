/*
 * Wraps the WeChat OpenSDK. Each method creates its own IWXAPI for the app id, checks that WeChat
 * is installed (with a toast if it is not), and then sends either a mini-program launch or an
 * OAuth login request. No API instance is kept between calls.
 */
package com.share.healthyproject.ui.login

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信相关调用工具：负责小程序跳转与微信授权登录触发。
 */
object WeChatHelper {

    /**
     * Returns silently when userName or path is empty, before creating any API object. The release
     * mini-program type is always requested.
     */
    fun launchMiniProgram(context: Context?, userName: String?, path: String?) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(path)) {
            return
        }
        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        if (!wxapi.isWXAppInstalled) {
            ToastUtils.showShort("请先安装微信")
            return
        }
        // 小程序跳转
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName // 小程序原始id
        req.path = path //拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
        wxapi.sendReq(req)
    }

    /**
     * Shows a toast through ensureWeChatInstalled when WeChat is missing, so this check has a
     * visible side effect.
     */
    fun isWeChatInstalled(context: Context): Boolean {
        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        if (!ensureWeChatInstalled(wxapi)) {
            return false
        }
        return true
    }

    fun ensureWeChatInstalled(wxapi: IWXAPI): Boolean {
        if (!wxapi.isWXAppInstalled) {
            ToastUtils.showShort("请先安装微信")
            return false
        }
        return true
    }

    /**
     * Registers the app id before sending and requests the snsapi_userinfo scope. This method
     * returns nothing, so the authorisation result does not come back through it.
     */
    fun sendWeChatAuth(context: Context) {
        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false)
        wxapi.registerApp("YOUR_WX_APP_ID")
        if (!ensureWeChatInstalled(wxapi)) {
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "none"
        wxapi.sendReq(req)
    }
}
