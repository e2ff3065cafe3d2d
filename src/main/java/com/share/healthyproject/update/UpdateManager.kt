/*
 * Singleton that sets up XUpdate once and schedules update checks on the UI thread.
 * checkUpdateDelayed configures XUpdate before posting the private checkUpdate after the given
 * delay. latestUpdateTime is written by UpdateInfoParser on each beta-format response and
 * persisted by saveUpdateTime for the next comparison.
 */
package com.share.healthyproject.update

import android.app.Activity
import android.text.TextUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.share.healthyproject.utils.MmkvManager
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.proxy.IUpdateHttpService

/**
 * 统一管理全应用的版本更新逻辑
 */
object UpdateManager {

    /** 公测渠道标识 */
    const val BETA_CHANNEL = "betaqr"

    /** 公测 API 地址 */
    const val BETA_API_URL = "http://api.bq04.com/apps/latest/"

    /** 公测上次更新时间（MMKV Key） */
    const val BETA_UPDATE_TIME = "BETA_UPDATE_TIME"

    /** 最新服务端更新时间 */
    var latestUpdateTime: Int = 0

    /** 是否已初始化 XUpdate */
    private var initialized = false

    /**
     * 检查更新（核心方法）
     *
     * @param activity 调用 Activity
     * @param forceCheck 是否强制提示更新
     */
    private fun checkUpdate(activity: Activity, forceCheck: Boolean = false) {
        XUpdate.newBuild(activity)
            .updateUrl("update")
            .updateParser(UpdateInfoParser(forceCheck))
            .update()
    }

    /**
     * 初始化 XUpdate（仅首次）并延迟检查更新
     *
     * @param context 调用 Activity
     * @param delay 延迟检查时间（ms）
     * @param forceCheck 是否强制提示更新
     */
    fun checkUpdateDelayed(context: Activity, delay: Long, forceCheck: Boolean = false) {
        // Only the first call configures XUpdate; later calls just schedule another check.
        if (!initialized) {
            val updateChecker: IUpdateHttpService = if (TextUtils.equals("other", BETA_CHANNEL)) {
                BetaUpdater()
            } else {
                UpdateChecker()
            }
            XUpdate.get()
                .debug(false)
                .isWifiOnly(false)
                .isGet(true)
                .supportSilentInstall(true)
                .setIUpdateHttpService(updateChecker)
                .init(Utils.getApp())
            initialized = true
        }

        ThreadUtils.runOnUiThreadDelayed(Runnable {
            checkUpdate(context, forceCheck)
        }, delay)
    }

    /** 保存当前已知的更新时间到 MMKV，便于下次对比 */
    fun saveUpdateTime() {
        // A zero time, as when nothing was parsed yet or updated_at was missing, is not written,
        // so the stored baseline stays as it was.
        if (latestUpdateTime > 0) {
            MmkvManager.getMmkv().putInt(BETA_UPDATE_TIME, latestUpdateTime)
        }
    }
}
