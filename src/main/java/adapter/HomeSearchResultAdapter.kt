package adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.share.healthyproject.ui.home.search.result.HomeMultiItemModel
import com.share.healthyproject.ui.home.search.result.bean.HomeSearchResultBean
import provider.ArticleProvider
import provider.HealthTreatProvider
import provider.HomeAiEnquiryProvider
import provider.TalraToProvider

/**
 * The search results, one section per row (recipes, diseases, acupoints, articles); every section highlights
 * the keyword and shares one pool for its inner lists.
 */
class HomeSearchResultAdapter(
    data: List<HomeMultiItemModel<HomeSearchResultBean>>?,
    viewPool: RecyclerView.RecycledViewPool,
    keyWord: String?
) : BaseProviderMultiAdapter<HomeMultiItemModel<HomeSearchResultBean>>(data?.toMutableList()) {

    init {
        val keyword = keyWord ?: ""
        addItemProvider(HealthTreatProvider(viewPool, keyword))
        addItemProvider(HomeAiEnquiryProvider(viewPool, keyword))
        addItemProvider(TalraToProvider(viewPool, keyword))
        addItemProvider(ArticleProvider(viewPool, keyword))
    }

    override fun getItemType(data: List<HomeMultiItemModel<HomeSearchResultBean>>, position: Int): Int =
        data[position].itemType
}
