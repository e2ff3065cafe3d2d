package app.search.cache

import com.share.healthyproject.ui.home.search.result.HomeMultiItemModel
import com.share.healthyproject.ui.home.search.result.bean.HomeSearchResultBean

/**
 * The last global search, handed from the search page to the results page: the section titles and the rows.
 */
object SearchCache {
    var sectionTitles: ArrayList<String?>? = null

    var searchResults: List<HomeMultiItemModel<HomeSearchResultBean>>? = null
}
