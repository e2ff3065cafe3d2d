package com.share.healthyproject.utils

import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store (MMKV's default instance), initialised on first use.
 */
object MmkvManager {
    private val instance: MMKV by lazy {
        MMKV.initialize(Utils.getApp())
        MMKV.defaultMMKV()
    }

    @JvmStatic
    fun getMmkv(): MMKV = instance
}
