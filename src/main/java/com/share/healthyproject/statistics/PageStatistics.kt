package com.share.healthyproject.statistics

import android.util.Log

/**
 * Page stay reports of BaseHealthyActivity and BaseHealthyWebActivity: the page name, its extra
 * and how long it stayed in front (from onResume to onPause). The tree has no statistics endpoint,
 * so the stay is written to the log.
 */
object PageStatistics {
    private const val TAG = "PageStatistics"

    @JvmStatic
    fun reportPageStay(startTime: Long, endTime: Long, pageName: String?, pageExtra: String?) {
        Log.i(TAG, "page=$pageName extra=$pageExtra stay=${endTime - startTime}ms")
    }
}
