/*
 * Binds the health-foods section of the search results. convert fills the title and hands the
 * section's recipes to a nested RecipesItemAdapter, whose rows show name, effect and picture. A
 * tap on a row opens that recipe's linkUrl through RouterHelper. Nested lists take their recycled
 * rows from the viewPool passed in.
 */
package provider

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.share.healthyproject.ui.home.search.result.HomeMultiItemModel
import com.share.healthyproject.ui.home.search.result.HomeSearchResultType
import com.share.healthyproject.ui.home.search.result.bean.HomeSearchResultBean
import com.share.healthyproject.ui.home.search.result.bean.SearchSysRecipes
import com.share.healthyproject.ui.home.search.result.bean.SysRecipes
import com.share.healthyproject.utils.RouterHelper
import home.search.history.KeywordHighlighter

/**
 * Search-result section for health foods (recipes). It shows a title and a vertical list of
 * recipes whose names have the keyword highlighted in green.
 */
class HealthFoodsProvider(
    private val viewPool: RecyclerView.RecycledViewPool,
    private val keyWord: String
) : BaseItemProvider<HomeMultiItemModel<HomeSearchResultBean>>() {
    /**
     * Matches the section's item type, so the multi-type adapter picks this provider for
     * health-food entries.
     */
    override val itemViewType: Int
        get() = HomeSearchResultType.HEALTH_FOODS_TREAT.type
    override val layoutId: Int
        get() = com.share.healthyproject.R.layout.home_health_treat_layout

    override fun convert(helper: BaseViewHolder, item: HomeMultiItemModel<HomeSearchResultBean>) {
        // A null section passes null on to both the title and the recipe list.
        val searchSysRecipes: SearchSysRecipes? = item.data.searchSysRecipes
        helper.setText(me.goldze.mvvmhabit.R.id.tv_title, searchSysRecipes?.title)
        val rvList = helper.getView<RecyclerView>(com.share.healthyproject.R.id.rv_list)
        // Set up only on a freshly inflated view, so a reused holder keeps its one adapter.
        if (rvList.adapter == null) {
            rvList.setRecycledViewPool(viewPool)
            rvList.adapter = RecipesItemAdapter()
        }
        (rvList.adapter as RecipesItemAdapter).let { adapter ->
            adapter.setNewInstance(searchSysRecipes?.sysRecipesList)
            // Set again on each bind. The handler reads the tapped row from the adapter at click
            // time, so it stays correct after the list is replaced.
            adapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
    }

    /**
     * Inner, so that convert can read the provider's keyWord.
     */
    inner class RecipesItemAdapter() :
        BaseQuickAdapter<SysRecipes, BaseViewHolder>(com.share.healthyproject.R.layout.home_health_treat_item_layout) {
        override fun convert(holder: BaseViewHolder, item: SysRecipes) {
            holder.setText(com.share.healthyproject.R.id.tv_foods_name, KeywordHighlighter.highlight(item.name, keyWord, "#00B400"))
            holder.setText(com.share.healthyproject.R.id.tv_desc, item.effect)
            holder.getView<SimpleDraweeView>(com.share.healthyproject.R.id.img_foods).setImageURI(item.url)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The cast holds because this handler is set only on RecipesItemAdapter, whose items are
        // SysRecipes.
        val mContentItem = adapter.getItem(i) as SysRecipes
        RouterHelper.navigate(mContentItem.linkUrl)
    }
}
