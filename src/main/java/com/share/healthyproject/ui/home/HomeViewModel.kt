/*
 * Home-screen view model that fetches an activity block and the first page of articles through two
 * repositories. Each result goes into its own LiveData, or null when the call fails or returns no
 * content. The refresh command starts both requests independently, so either LiveData may update
 * first. Only the activity request fires loadingEvent, on both its success and error paths.
 */
package com.share.healthyproject.ui.home

import androidx.lifecycle.MutableLiveData
import app.circle.CircleRepository
import me.goldze.mvvmhabit.binding.command.BindingCommand
import com.share.healthyproject.global.GlobalParams
import com.share.healthyproject.ui.home.bean.Article
import com.share.healthyproject.ui.home.bean.HomeActiveBean
import app.home.HomeActiveRepository
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.http.ApiDisposableObserver

class HomeViewModel : BaseViewModel<HomeActiveRepository>() {
    val activeData: MutableLiveData<HomeActiveBean> = MutableLiveData()
    val articleData: MutableLiveData<Article> = MutableLiveData()
    
    // 初始化加载事件 - 单一通知
    var loadingEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()

    // 刷新 Command
    var refreshCommand: BindingCommand<Void>

    init {
        // 初始化页面刷新指令
        refreshCommand = BindingCommand {
            loadInitialData()
        }
    }

    private fun loadInitialData() {
        // 加载活动数据
        loadActiveInfo(GlobalParams.getUserArchivesId())

        // 加载文章列表
        loadArticles()
    }

    /**
     * Always asks for page 1 with 10 items and keeps no paging state, so each call replaces
     * articleData with that same first page.
     */
    fun loadArticles() {
        val input = HashMap<String, String>()
        input["pageNum" ] = "1"
        input["pageSize" ] = "10"
        CircleRepository.fetchArticleList(input,object : ApiDisposableObserver<HttpResult<Article>>() {
            override fun onResult(data: HttpResult<Article>) {

                // A response whose status is ok but whose content is null counts as a failure and
                // clears the data, so observers must handle null.
                if (data.isOk() && data.content != null) {
                    articleData.value = data.content
                } else {
                    articleData.value = null
                }
            }

            override fun onError(errMsg: Throwable) {
                super.onError(errMsg)
                articleData.value = null
            }
        })
    }

    fun loadActiveInfo(userArchivesId: String?) {
        HomeActiveRepository.getHomeActive(userArchivesId,object : ApiDisposableObserver<HttpResult<HomeActiveBean>>() {
            override fun onResult(result: HttpResult<HomeActiveBean>) {
                // Called before the data is set, on every response, so an observer learns that
                // loading ended even when the result is empty.
                loadingEvent.call()
                if (result.isOk() && result.content != null) {
                    activeData.value = result.content
                } else {
                    activeData.value = null
                }
            }

            override fun onError(errMsg: Throwable) {
                super.onError(errMsg)
                loadingEvent.call()
                activeData.value = null
            }
        })
    }
}
