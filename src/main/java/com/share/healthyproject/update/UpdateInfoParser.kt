/*
 * Turns an update-check response into an XUpdate UpdateEntity in one of two formats, chosen by a
 * comparison against UpdateManager.BETA_CHANNEL. One form reads a raw JSON object and decides on
 * an update by comparing its updated_at time with the time stored in MMKV. The other maps an
 * UpdateBean and compares the running app's version name with the server's version.
 */
package com.share.healthyproject.update

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.share.healthyproject.utils.MmkvManager
import com.xuexiang.xupdate.entity.DownloadEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser
import me.goldze.mvvmhabit.utils.AppUtils

/**
 * 版本更新信息解析器
 *
 * @param forceCheck 公测渠道下是否无论更新时间是否变化都标记为有更新
 */
class UpdateInfoParser(private val forceCheck: Boolean = false) : AbstractUpdateParser() {

    override fun parseJson(json: String): UpdateEntity {
        if (TextUtils.equals("other", UpdateManager.BETA_CHANNEL)) {
            val JsonBean = GsonUtils.fromJson(json, JsonObject::class.java)
            val entity = UpdateEntity()
            // A missing updated_at counts as 0.
            val remoteUpdateTime = JsonBean.get("updated_at")?.asInt ?: 0
            val mmkv = MmkvManager.getMmkv()
            var lastUpdateTime = mmkv.getInt(UpdateManager.BETA_UPDATE_TIME, 0)
            UpdateManager.latestUpdateTime = remoteUpdateTime
            // With no stored time, the first response becomes the baseline and reports no update;
            // e.g. stored 0 and remote 100 saves 100, then a later remote 120 gives 120 > 100, an
            // update.
            if (lastUpdateTime == 0) {
                UpdateManager.saveUpdateTime()
                lastUpdateTime = remoteUpdateTime
            }
            entity.setHasUpdate(remoteUpdateTime > lastUpdateTime)
            // forceCheck overrides the time comparison, so the entity reports an update even
            // without a newer build.
            if (forceCheck) {
                entity.setHasUpdate(true)
            }
            entity.setForce(false)
            entity.setVersionName(JsonBean.get("versionShort").asString)
            entity.setUpdateContent(
                JsonBean.get("changelog")?.takeIf { !it.isJsonNull }?.asString ?: "修复已知BUG"
            )
            val downloadEntity = DownloadEntity()
            downloadEntity.setDownloadUrl(JsonBean.get("install_url").asString)
            entity.downLoadEntity = downloadEntity
            return entity
        } else {
            val updateResponse: UpdateBean = GsonUtils.fromJson(json, UpdateBean::class.java)
            val content = updateResponse.content
            return UpdateEntity()
                .setHasUpdate(  //判断当前版本与服务端版本
                    AppUtils.isNewVersion(
                        AppUtils.getVersionName(
                            com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                        ), content.version
                    )
                )
                .setForce(content.isForceUpgrade)
                .setVersionName(content.version)
                .setUpdateContent(content.upgradeContent)
                .setDownloadUrl(content.apkUrl)
        }
    }
}
