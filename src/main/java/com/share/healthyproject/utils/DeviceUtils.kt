package com.share.healthyproject.utils

import android.content.Context

/**
 * Screen size and dp conversion from the context's display metrics.
 */
object DeviceUtils {
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** dp to pixels, rounded to the nearest pixel. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
