/*
 * Renders the acupoint section of home search results: a title, a link that opens the full
 * acupoint page, and a nested grid of acupoints with the keyword highlighted. The grid is
 * configured once per inflated view and refilled on each bind from searchAcupoints. A tapped
 * acupoint routes to its linkUrl, while the link launches TalraToActivity from the top activity.
 */
package provider

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.GridSpacingItemDecoration
import com.aliyun.svideo.common.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.share.healthyproject.ui.talrato.TalraToActivity
import com.share.healthyproject.ui.home.search.result.HomeMultiItemModel
import com.share.healthyproject.ui.home.search.result.HomeSearchResultType
import com.share.healthyproject.ui.home.search.result.bean.Acupoints
import com.share.healthyproject.ui.home.search.result.bean.HomeSearchResultBean
import com.share.healthyproject.ui.home.search.result.bean.SearchAcupoints
import com.share.healthyproject.utils.RouterHelper
import home.search.history.KeywordHighlighter
import me.goldze.mvvmhabit.R as MvvmR

class TalraToProvider(
    private val viewPool: RecyclerView.RecycledViewPool,
    private val keyWord: String
) : BaseItemProvider<HomeMultiItemModel<HomeSearchResultBean>>() {
    /**
     * Routes ACU_POINT rows to this provider.
     */
    override val itemViewType: Int
        get() = HomeSearchResultType.ACU_POINT.type
    override val layoutId: Int
        get() = com.share.healthyproject.R.layout.home_acu_point_layout

    override fun convert(helper: BaseViewHolder, item: HomeMultiItemModel<HomeSearchResultBean>) {
        val searchAcupoints: SearchAcupoints? = item.data.searchAcupoints
        helper.setText(MvvmR.id.tv_title, searchAcupoints?.title)
        val tvAll = helper.getView<TextView>(com.share.healthyproject.R.id.tv_all_acu)
        // Set again on every bind, replacing the previous click listener on this view. Single
        // debouncing ignores rapid repeat taps, so one press opens one page.
        ClickUtils.applySingleDebouncing(tvAll) { v ->
            openTalraToPage(v)
        }
        val rvList = helper.getView<RecyclerView>(com.share.healthyproject.R.id.rv_list)
        // A recycled row keeps its adapter and decoration, so setup runs only for a new view.
        // Without this check the spacing decoration would be added once more on every bind.
        if (rvList.adapter == null) {
            rvList.setRecycledViewPool(viewPool)
            // The decoration gets 2 and 24dp here, against 4 in the disease grid.
            rvList.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    ConvertUtils.dp2px(24f),
                    false
                )
            )
            rvList.adapter = TalraToItemAdapter()
        }
        (rvList.adapter as TalraToItemAdapter).let { adapter ->
            adapter.setNewInstance(searchAcupoints?.acupointsList)

            adapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
    }

    /**
     * Inner so that it can read keyWord for highlighting with #00B400. The background image comes
     * from locationUrl.
     */
    inner class TalraToItemAdapter() :
        BaseQuickAdapter<Acupoints, BaseViewHolder>(com.share.healthyproject.R.layout.home_acu_point_item_layout) {
        override fun convert(holder: BaseViewHolder, item: Acupoints) {
            holder.setText(MvvmR.id.tv_title, KeywordHighlighter.highlight(item.acupointsName, keyWord, "#00B400"))
            val ivBg = holder.getView<SimpleDraweeView>(com.share.healthyproject.R.id.sdv_acu_point_bg)
            ivBg.setImageURI(item.locationUrl)
        }
    }

    /**
     * Launches from the current top activity rather than from v, and does nothing if there is
     * none. "from" tells TalraToActivity it was opened from home search.
     */
    private fun openTalraToPage(v: View) {
        val activity: Activity? = ActivityUtils.getTopActivity()
        activity?.let {
            val intent =
                Intent(activity, TalraToActivity::class.java)
            val bundle = Bundle()
            bundle.putString("from", "home_search")
            intent.putExtras(bundle)
            activity.startActivity(intent)
            // Called right after startActivity so the slide animations apply to this launch
            // instead of the default transition.
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The cast holds because this grid's adapter is always TalraToItemAdapter.
        val mContentItem = adapter.getItem(i) as Acupoints
        // Goes through RouterHelper with the acupoint's linkUrl, the same route the article and
        // disease grids use for their items.
        RouterHelper.navigate(mContentItem.linkUrl)
    }
}
