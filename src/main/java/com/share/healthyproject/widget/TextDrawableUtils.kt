package com.share.healthyproject.widget

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Puts an icon beside a text view's text.
 */
object TextDrawableUtils {
    /** The icon at its own size on the left; the view's other compound drawables are cleared. */
    fun setDrawableLeft(textView: TextView, @DrawableRes resId: Int) {
        val drawable = ContextCompat.getDrawable(textView.context, resId)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        textView.setCompoundDrawables(drawable, null, null, null)
    }
}
