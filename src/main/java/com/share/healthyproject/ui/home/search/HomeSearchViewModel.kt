package com.share.healthyproject.ui.home.search

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import app.search.cache.SearchCache

import com.share.healthyproject.ui.home.bean.HomeSearchBean
import com.share.healthyproject.ui.home.search.result.HomeMultiItemModel
import com.share.healthyproject.ui.home.search.result.HomeSearchResultType
import com.share.healthyproject.ui.home.search.result.bean.HomeSearchResultBean

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.http.ApiDisposableObserver
import me.goldze.mvvmhabit.utils.ToastUtils

import repository.DataRepository

/**
 * Holds the suggestion and result state, and writes the result section titles into SearchCache for
 * HomeSearchResultActivity to read.
 */
class HomeSearchViewModel : BaseViewModel<DataRepository>() {

    val resultItems = MutableLiveData<List<HomeMultiItemModel<HomeSearchResultBean>>>()

    val suggestions = MutableLiveData<List<HomeSearchBean>>()

    fun fetchSuggestions() {
        DataRepository.getSearchSuggestions(object : ApiDisposableObserver<HttpResult<ArrayList<HomeSearchBean>>>() {
            override fun onResult(result: HttpResult<ArrayList<HomeSearchBean>>) {
                // Null content counts as failure, so observers get null, not an empty list, for
                // the empty state.
                if (result.isOk() && result.getContent() != null) {
                    suggestions.value = result.getContent()
                } else {
                    //空状态展示
                    suggestions.value = null
                }
            }

            override fun onError(e: Throwable) {
                suggestions.value = null
            }
        })
    }


    /**
     * 搜索内容
     */
    fun search(keywords: String) {
        // Null or empty keywords only show a toast, and the earlier results and cached titles are
        // left as they were.
        if (TextUtils.isEmpty(keywords)) {
            ToastUtils.showShort("请输入搜索关键字")
            return
        }
        showDialog("加载中...")
        DataRepository.getSearchResult(keywords, object : ApiDisposableObserver<HttpResult<HomeSearchResultBean>>() {

            override fun onResult(result: HttpResult<HomeSearchResultBean>) {
                dismissDialog()
                if (result.isOk() && result.getContent() != null) {
                    val bean = result.getContent() as HomeSearchResultBean
                    // Every row carries the whole bean and differs only by its type. Titles and
                    // rows are added in the same order, so title i matches row i. For example,
                    // recipes and articles alone give 2 rows and 2 titles.
                    val list: ArrayList<HomeMultiItemModel<HomeSearchResultBean>> = arrayListOf()
                    // A title can be null even when its section is present.
                    val searchHistory: ArrayList<String?> = arrayListOf()
                    if (bean.searchSysRecipes != null) {
                        searchHistory.add(bean.searchSysRecipes?.title)
                        list.add(
                            HomeMultiItemModel(
                                bean,
                                HomeSearchResultType.HEALTH_FOODS_TREAT.type
                            )
                        )
                    }
                    if (bean.searchDiseasesInfos != null) {
                        searchHistory.add(bean.searchDiseasesInfos?.title)
                        list.add(
                            HomeMultiItemModel(
                                bean,
                                HomeSearchResultType.AL_ENQUIRY.type
                            )
                        )
                    }
                    if (bean.searchAcupoints != null) {
                        searchHistory.add(bean.searchAcupoints?.title)
                        list.add(HomeMultiItemModel(bean, HomeSearchResultType.ACU_POINT.type))
                    }
                    if (bean.searchSysArticles != null) {
                        searchHistory.add(bean.searchSysArticles?.title)
                        list.add(HomeMultiItemModel(bean, HomeSearchResultType.ARTICLE.type))
                    }
                    resultItems.value = list
                    SearchCache.searchHistory = searchHistory
                } else {
                    //空状态展示
                    resultItems.value = null
                    // Clearing the titles on failure stops the result page from showing titles
                    // from an earlier search.
                    SearchCache.searchHistory = null
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                dismissDialog()
                resultItems.value = null
                // Same clearing as a failed result, so an error never leaves stale titles behind.
                SearchCache.searchHistory = null
            }
        })
    }
}
