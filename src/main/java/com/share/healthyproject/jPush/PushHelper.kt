/*
 * Handles push payloads, tells whether a main screen exists, sets the push alias and shows the
 * enable-notifications popup; a payload either syncs push info and sends a read receipt, or is
 * routed as a URL.
 */
package com.share.healthyproject.jPush

import android.content.Context

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.share.healthyproject.ui.login.PersonInfoCache
import com.share.healthyproject.ui.mine.info.NotificationInfoRepository
import com.share.healthyproject.utils.RouterHelper

object PushHelper {

    fun handleNotification(params: String, context: Context) {
        LogUtils.e(params)
        val jsonObject = GsonUtils.fromJson(params, JsonObject::class.java)
        // Only the string "1" selects the sync branch; any other value, or no newLinkUrl key,
        // falls through to routing, which then expects a url field.
        if (jsonObject.has("newLinkUrl") && jsonObject.get("newLinkUrl").asString == "1") {
            JPushRegistrar.syncPushInfo(context)
            if (jsonObject.has("uuid")) {
                // The read receipt pairs the cached phone with the payload uuid and is skipped
                // when uuid is absent.
                val phone = PersonInfoCache.getPhone()
                val uuid = jsonObject.get("uuid").asString
                NotificationInfoRepository.confirmMessageRead(phone, uuid)
            }
        } else {
            val routerUrl = jsonObject.get("url").asString
            RouterHelper.navigateWithContext(routerUrl, context)
        }
    }

    fun isMainActivityOpen(): Boolean {
        ActivityUtils.getActivityList().isNullOrEmpty()
        for (activity in ActivityUtils.getActivityList()) {
            // Matching is by simple class name, so any activity class named MainActivity in the
            // list counts.
            if (activity.javaClass.simpleName ==  "MainActivity") {
                return true
            }
        }
        return false
    }

    fun setAlias(alias: String?) {
        if (alias != null) {
            JPushInterface.setAlias(Utils.getApp(), 12345, alias)
        }
    }

    // 展示去开启通知的弹窗
    fun showOpenPushPop(context: Context) {
        if (PushManager.isPushPopShown(context)) return
        val popup = XPopup.Builder(context).dismissOnTouchOutside(true).asCustom(
            OpenPushPop(context)
        )
        popup.show()

    }

}
