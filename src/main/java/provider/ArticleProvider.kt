/*
 * Renders the article section of home search results as a title over a nested RecyclerView of
 * articles. The nested list is set up once per inflated view and refilled on each bind from the
 * row's searchSysArticles. Tapping an article routes to its linkUrl.
 */
package provider

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.ui.home.bean.HomeArticleBean
import com.share.healthyproject.ui.home.search.result.HomeMultiItemModel
import com.share.healthyproject.ui.home.search.result.HomeSearchResultType
import com.share.healthyproject.ui.home.search.result.bean.HomeSearchResultBean
import com.share.healthyproject.ui.home.search.result.bean.SearchSysArticles
import com.share.healthyproject.utils.RouterHelper
import app.widget.DividerDecoration
import home.ui.adapter.HomeArticleAdapter
import me.goldze.mvvmhabit.R

class ArticleProvider(
    private val viewPool: RecyclerView.RecycledViewPool,
    private val keyWord: String
) : BaseItemProvider<HomeMultiItemModel<HomeSearchResultBean>>() {

    /**
     * Must equal the ARTICLE type, so that rows of that type are bound by this provider.
     */
    override val itemViewType: Int
        get() = HomeSearchResultType.ARTICLE.type
    override val layoutId: Int
        get() = com.share.healthyproject.R.layout.home_article_layout

    override fun convert(helper: BaseViewHolder, item: HomeMultiItemModel<HomeSearchResultBean>) {
        val searchSysArticles: SearchSysArticles? = item.data.searchSysArticles
        helper.setText(me.goldze.mvvmhabit.R.id.tv_title, searchSysArticles?.title)
        val rvList = helper.getView<RecyclerView>(com.share.healthyproject.R.id.rv_list)
        // A null adapter marks a freshly inflated view. Setting up only then keeps a recycled row
        // from stacking another divider on each rebind. The pool from the constructor lets nested
        // lists share item views.
        if (rvList.adapter == null) {
            val divider = DividerDecoration(rvList.context)
            divider.setDivider(Color.parseColor("#ffffff"), ConvertUtils.dp2px(16f), 0f, 0f)
            divider.setSkipCount(0, 0)
            rvList.addItemDecoration(divider)
            rvList.setRecycledViewPool(viewPool)
            rvList.adapter = HomeArticleAdapter(keyWord)
        }
        (rvList.adapter as HomeArticleAdapter).let { adapter ->
            adapter.setNewInstance(searchSysArticles?.sysArticleList)
            adapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Assumes the nested HomeArticleAdapter holds HomeArticleBean items.
        val mContentItem = adapter.getItem(i) as HomeArticleBean
        RouterHelper.navigate(mContentItem.linkUrl)
    }
}
