/*
 * Banner that shows "<name>  来了". Through showWithCallback it fades itself in over three seconds,
 * then hides itself and notifies an optional callback. The layout is inflated once in init, which
 * keeps the name TextView for later updates.
 */
package com.share.healthyproject.zalrerex.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.share.healthyproject.R

/**
 * 新用户来了
 */
class NewUserView @JvmOverloads constructor( context: Context , attributeSet : AttributeSet? = null) : LinearLayoutCompat(context, attributeSet) {
    private var nameView: TextView? = null

    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    init {
        // Inflated without a parent, so the root's layout params are ignored and addView attaches
        // it with default params.
        val view = LayoutInflater.from(context).inflate(R.layout.new_user_view, null, false)


        nameView = view.findViewById(R.id.name)
        addView(view)
    }

    @SuppressLint("SetTextI18n")
    fun showWithCallback(name: String?, callback: AnimationEndCallback?) {
        setVisibility(View.VISIBLE)
        nameView?.text = "$name  来了"
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 3000L
        startAnimation(animation)
        // The listener is set right after startAnimation but before any animation frame runs, so
        // onAnimationEnd is still delivered.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                // The view fades from alpha 0 to 1 and is then set to GONE, so it disappears at
                // full opacity; the next call makes it visible again.
                this@NewUserView.visibility = View.GONE
                callback?.onFinished()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun setUserName(name: String?) {
        // Shows the name with no animation and no automatic hiding.
        setVisibility(View.VISIBLE)
        nameView?.text = "$name  来了"
    }

    interface AnimationEndCallback {
        fun onFinished()
    }
}
