/*
 * Builds a white title bar by inflating simple_title_bar_view and keeping its view binding. It
 * offers setters for the title text and the back click, plus helpers that append a text or image
 * item to the bar's container. The init block assigns the binding during construction, so every
 * public method can use it.
 */
package com.share.healthyproject.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils
import com.share.healthyproject.R
import com.share.healthyproject.databinding.SimpleTitleBarViewBinding

/**
 * 常用TitleBar
 */
open class SimpleTitleBarView(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    /**
     * Set once in init; every method reaches the title, the back image and the right-hand
     * container through it.
     */
    private val binding: SimpleTitleBarViewBinding

    /**
     * Appends a clear-unread text with a left icon. The listener goes on the whole container, not
     * on the new text, so a tap anywhere in the container fires it, and a later add call sets a
     * new listener there.
     */
    fun addNotificationRight(onClickListener: View.OnClickListener) {
        val textView = TextView(context)
        textView.text = "清除未读"
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setTextColor(Color.parseColor("#404040"))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        TextDrawableUtils.setDrawableLeft(textView, R.drawable.mine_clear_info)
        textView.compoundDrawablePadding = SizeUtils.dp2px( 3f)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.CENTER_VERTICAL
        textView.layoutParams = params
        binding.container.addView(textView)
        ClickUtils.applySingleDebouncing(binding.container, onClickListener)
    }

    fun addImageRight(
        @DrawableRes resource: Int,
        onClickListener: View.OnClickListener
    ) {
        val imageView = ImageView(context)
        imageView.setImageResource(resource)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_VERTICAL
        imageView.layoutParams = params
        binding.container.addView(imageView)
        ClickUtils.applySingleDebouncing(binding.container, onClickListener)
    }

    fun setOnClickBackListener(listener: View.OnClickListener?) {
        // Enlarges the back icon's touch area by 12dp on each side before attaching the debounced
        // listener.
        ClickUtils.expandClickArea(binding.imageView, SizeUtils.dp2px( 12f))
        ClickUtils.applySingleDebouncing(binding.imageView, listener)
    }

    fun setPageTitle(title: String?) {
        binding.titleText.text = title
    }

    init {
        // Inflated with no parent and then added, so the layout's root becomes a child of this
        // view.
        val view = inflate(context, R.layout.simple_title_bar_view, null)
        binding = SimpleTitleBarViewBinding.bind(view)
        addView(view)
        setBackgroundColor(Color.WHITE)
    }
}
