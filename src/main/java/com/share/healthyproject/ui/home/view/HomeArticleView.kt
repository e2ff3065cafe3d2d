/*
 * Renders a vertical stack of article rows from HomeArticleBean data, one home_article_item row
 * per bean, each with a 16dp top margin. Each row shows the bean's title, date, view count and
 * thumbnail.
 */
package com.share.healthyproject.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.share.healthyproject.R
import com.share.healthyproject.databinding.HomeArticleItemBinding
import com.share.healthyproject.ui.home.bean.HomeArticleBean

class HomeArticleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setData(list: List<HomeArticleBean>) {
        // Clearing first makes a second setData call replace the rows instead of appending to
        // them, and an empty list leaves the view blank.
        this.removeAllViews()
        if (list.isEmpty()) return
        // show at most five articles
        val shownList = if (list.size > 5) {
            // subList keeps indices 0 to 4, so eight articles show five, while a list of five or
            // fewer is used whole.
            list.subList(0, 5)
        } else {
            list
        }
        shownList.forEach {
            // Inflating with a null root drops the item root's layout params, so the params built
            // below set the row's size.
            val view = LayoutInflater.from(context).inflate(R.layout.home_article_item, null, false)
            val homeArticleItemBinding = HomeArticleItemBinding.bind(view)
            homeArticleItemBinding.title.text = it.title
            homeArticleItemBinding.articleDate.text = it.createdAt
            homeArticleItemBinding.viewCount.text = it.views
            homeArticleItemBinding.articleThumbnail.setImageURI(it.icon)

            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            params.topMargin = SizeUtils.dp2px(16f)
            this.addView(view, params)
        }
    }
}
