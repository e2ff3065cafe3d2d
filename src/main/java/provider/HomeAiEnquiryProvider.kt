/*
 * Renders the disease section of home search results: a title and a nested grid of diseases whose
 * names have the search keyword highlighted. The grid is configured once per inflated view and
 * given new data on every bind. Tapping a disease routes to its jumpLinkUrl.
 */
package provider

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.widget.GridSpacingItemDecoration
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.share.healthyproject.ui.disease.bean.Diseases
import com.share.healthyproject.ui.home.search.result.HomeMultiItemModel
import com.share.healthyproject.ui.home.search.result.HomeSearchResultType
import com.share.healthyproject.ui.home.search.result.bean.HomeSearchResultBean
import com.share.healthyproject.ui.home.search.result.bean.SearchDiseases
import com.share.healthyproject.utils.RouterHelper
import home.search.history.KeywordHighlighter
import me.goldze.mvvmhabit.R

class HomeAiEnquiryProvider(
    private val viewPool: RecyclerView.RecycledViewPool,
    private val keyWord: String
) : BaseItemProvider<HomeMultiItemModel<HomeSearchResultBean>>() {
    /**
     * Routes AL_ENQUIRY rows to this provider.
     */
    override val itemViewType: Int
        get() = HomeSearchResultType.AL_ENQUIRY.type
    override val layoutId: Int
        get() = com.share.healthyproject.R.layout.home_al_enquiry_layout

    override fun convert(helper: BaseViewHolder, item: HomeMultiItemModel<HomeSearchResultBean>) {
        val searchDiseasesInfos: SearchDiseases? = item.data.searchDiseasesInfos
        helper.setText(R.id.tv_title, searchDiseasesInfos?.title)
        val rvList = helper.getView<RecyclerView>(com.share.healthyproject.R.id.rv_list)
        // Runs only on the first bind of a view. A recycled row already has its adapter, pool and
        // spacing decoration, and adding the decoration again would stack spacing.
        if (rvList.adapter == null) {
            rvList.setRecycledViewPool(viewPool)
            rvList.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    ConvertUtils.dp2px(24f),
                    false
                )
            )
            rvList.adapter = DiseaseItemAdapter()
        }
        (rvList.adapter as DiseaseItemAdapter).let { adapter ->
            adapter.setNewInstance(searchDiseasesInfos?.diseasesInfoList)
            // Set again on each bind. The listener reads the tapped item from the adapter, so it
            // never refers to the previous row's data.
            adapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
    }

    /**
     * Inner so that each row can read this provider's keyWord. The name is highlighted with color
     * #00B400, and the icon is loaded from iconUrl into the Fresco view.
     */
    inner class DiseaseItemAdapter() :
        BaseQuickAdapter<Diseases, BaseViewHolder>(com.share.healthyproject.R.layout.home_al_enquiry_item_layout) {
        override fun convert(holder: BaseViewHolder, item: Diseases) {
            holder.setText(R.id.tv_title, KeywordHighlighter.highlight(item.diseasesName, keyWord, "#00B400"))
            val ivAIBg = holder.getView<SimpleDraweeView>(com.share.healthyproject.R.id.sdv_ai_bg)
            ivAIBg.setImageURI(item.iconUrl)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val mContentItem = adapter.getItem(i) as Diseases
        RouterHelper.navigate(mContentItem.jumpLinkUrl)
    }
}
