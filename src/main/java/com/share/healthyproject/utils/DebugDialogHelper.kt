/*
 * Lets a tester flip AppOnlineSetting's online flag from a confirmation dialog on the top
 * activity. Confirming flips the flag, wipes stored login and course state, logs out of the Youzan
 * SDK and relaunches the app. Nothing is shown when there is no top activity.
 */
package com.share.healthyproject.utils

import android.app.Activity
import android.content.DialogInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.share.healthyproject.ui.login.PersonInfoCache
import com.youzan.androidsdk.YouzanSDK
import app.config2.AppOnlineSetting
import me.goldze.mvvmhabit.utils.SPUtils

object DebugDialogHelper {
    fun showTestEnvDialog() {
        val activity = ActivityUtils.getTopActivity()
        if (activity != null) {
            val status = if (AppOnlineSetting.isAppOnline()) "打开" else "关闭"
            // The title starts with 打开 when isAppOnline() is true and 关闭 otherwise. The dialog
            // cannot be cancelled, so only its buttons close it. 取消 has no listener and just
            // dismisses.
            androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle("$status 测试环境")
                .setMessage("1. 抹除用户信息\r\n2. 重启 app")
                .setPositiveButton("确定") { dialog, which -> logoutUser(activity, dialog, which) }
                .setCancelable(false)
                .setNegativeButton("取消", null)
                .create()
                .show()
        }
    }

    private fun logoutUser(activity: Activity, dialog: DialogInterface, which: Int) {
        // The flag is flipped and every stored key is removed before relaunchApp. relaunchApp runs
        // last, so the restart happens only after all removals.
        AppOnlineSetting.setAppOnline(!AppOnlineSetting.isAppOnline())
        PersonInfoCache.clearPersonInfo()
        MmkvManager.getMmkv().remove("WS_TOKEN")
        MmkvManager.getMmkv().remove("COURSE_HOME")
        MmkvManager.getMmkv().remove("VIDEO_PLAYING_FUUID")
        SPUtils.getInstance().remove("WESHAREAUTH_TOKEN")
        MmkvManager.getMmkv().encode("COURSE_HOME_IS_SHOW", false)
        YouzanSDK.userLogout(activity)
        AppUtils.relaunchApp(true)
    }
}
