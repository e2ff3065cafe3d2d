/*
 * Fills each article row with the title, creation date, view count, cover image and like count.
 * LoadMoreModule lets the list attach a load-more footer for paging.
 */
package home.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.share.healthyproject.R
import com.share.healthyproject.ui.home.bean.HomeArticleBean
import com.chad.library.adapter.base.module.LoadMoreModule
import home.search.history.KeywordHighlighter

class HomeArticleAdapter(private val keyword: String?) :
    BaseQuickAdapter<HomeArticleBean, BaseViewHolder>(R.layout.home_article_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HomeArticleBean) {
        // KeywordHighlighter marks the constructor keyword in the title in the colour "#00B400",
        // which highlights search hits in result lists. The keyword may be null.
        holder.setText(me.goldze.mvvmhabit.R.id.tv_title, KeywordHighlighter.highlight(item.title, keyword,"#00B400" ))
        holder.setText(R.id.tv_article_date, item.createdAt)
        holder.setText(R.id.tv_view_count, "阅读 ${item.views}")
        holder.getView<SimpleDraweeView>(R.id.sdv_article).setImageURI(item.icon)
        holder.setText(R.id.tv_like_count, "赞 ${item.likes}")
    }


}
