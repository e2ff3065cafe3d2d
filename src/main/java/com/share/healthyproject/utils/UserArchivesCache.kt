package com.share.healthyproject.utils

import com.share.healthyproject.data.bean.RoasterBeanItem
import com.share.healthyproject.ui.login.PersonInfoCache

/**
 * The family archives of the signed-in user as the roster last loaded them (the user's own archive first).
 */
object UserArchivesCache {
    private val archives = ArrayList<RoasterBeanItem>()

    @JvmStatic
    @Synchronized
    fun update(list: List<RoasterBeanItem>?) {
        archives.clear()
        list?.let { archives.addAll(it) }
    }

    @JvmStatic
    @Synchronized
    fun size(): Int = archives.size

    /** The first archive's id; before the roster has loaded, the user's own archive id. */
    @JvmStatic
    @Synchronized
    fun getFirstArchivesId(): String? =
        archives.firstOrNull()?.userArchivesId ?: PersonInfoCache.getPersonArchivesId()
}
