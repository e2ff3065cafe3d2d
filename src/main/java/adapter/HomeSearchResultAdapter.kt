package adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.share.healthyproject.ui.home.search.result.HomeMultiItemModel
import com.share.healthyproject.ui.home.search.result.bean.HomeSearchResultBean
import provider.ArticleProvider
import provider.HealthFoodsProvider
import provider.HomeAiEnquiryProvider
import provider.TalraToProvider

/**
 * The search result sections, one row per section; each row's itemType picks its provider. The
 * nested lists of all sections share one view pool, and every provider highlights the keyword.
 */
class HomeSearchResultAdapter(
    items: List<HomeMultiItemModel<HomeSearchResultBean>>?,
    viewPool: RecyclerView.RecycledViewPool,
    keyWord: String?
) : BaseProviderMultiAdapter<HomeMultiItemModel<HomeSearchResultBean>>(items?.toMutableList()) {

    init {
        addItemProvider(HealthFoodsProvider(viewPool, keyWord ?: ""))
        addItemProvider(HomeAiEnquiryProvider(viewPool, keyWord ?: ""))
        addItemProvider(TalraToProvider(viewPool, keyWord ?: ""))
        addItemProvider(ArticleProvider(viewPool, keyWord ?: ""))
    }

    override fun getItemType(data: List<HomeMultiItemModel<HomeSearchResultBean>>, position: Int): Int {
        return data[position].itemType
    }
}
