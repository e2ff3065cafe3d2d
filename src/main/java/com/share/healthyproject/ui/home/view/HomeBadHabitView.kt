/*
 * Lays out bad-habit cards in a horizontal row, one per HomeBadHabitBean, and rebuilds every child
 * on each setData call. Each card shows the bean's image, is 129x84dp with a 12dp left margin, and
 * passes the bean's linkUrl to RouterHelper when tapped.
 */
package com.share.healthyproject.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils
import com.share.healthyproject.R
import com.share.healthyproject.databinding.HomeBadHabitItemBinding
import com.share.healthyproject.ui.home.bean.HomeBadHabitBean
import com.share.healthyproject.utils.RouterHelper

class HomeBadHabitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setData(list: List<HomeBadHabitBean>) {
        this.removeAllViews()
        if (list.isEmpty()) return
        list.forEach {

            val view = LayoutInflater.from(context).inflate(R.layout.home_bad_habit_item, null, false)
            val homeBadHabitItemBinding = HomeBadHabitItemBinding.bind(view)
            homeBadHabitItemBinding.icon.setImageURI(it.imgUrl)

            // The WRAP_CONTENT and MATCH_PARENT values are overwritten at once by the fixed dp
            // width and height below.
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            params.width = SizeUtils.dp2px(129f)
            params.height= SizeUtils.dp2px(84f)
            params.leftMargin = SizeUtils.dp2px(12f)
            // The lambda captures this iteration's bean, so each card routes to its own link, and
            // repeat taps are debounced.
            ClickUtils.applySingleDebouncing(view) { clickedView ->
                onItemClick(it, clickedView)
            }
            this.addView(view, params)
        }
    }

    private fun onItemClick(item: HomeBadHabitBean, view: View) {

        RouterHelper.navigate(item.linkUrl)
    }
}
