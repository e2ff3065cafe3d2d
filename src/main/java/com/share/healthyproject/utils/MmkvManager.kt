package com.share.healthyproject.utils

import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store: MMKV's default instance in the files dir of the running application.
 */
object MmkvManager {
    @JvmStatic
    fun getMmkv(): MMKV {
        MMKV.initialize(Utils.getApp())
        return MMKV.defaultMMKV()
    }
}
