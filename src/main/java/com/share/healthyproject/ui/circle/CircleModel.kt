/*
 * Holds the state for the circle screen. Each load method calls a CircleRepository fetch with an
 * ApiDisposableObserver and publishes the outcome to a LiveData that the view observes. Article,
 * top and video results are posted as content only when the response is ok and its content is
 * non-null; otherwise the LiveData receives null, so observers must treat null as a failed or
 * empty load. The top and tab loads also fire a SingleLiveEvent on every response or error, and
 * topCommand and tabCommand let the layout trigger those two reloads.
 */
package com.share.healthyproject.ui.circle

import androidx.lifecycle.MutableLiveData
import app.circle.CircleRepository
import com.share.healthyproject.ui.circle.bean.CircleArticleTopBean
import com.share.healthyproject.ui.circle.bean.CircleVideo
import com.share.healthyproject.ui.circle.bean.VideoTabItem
import com.share.healthyproject.ui.home.bean.Article
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.http.ApiDisposableObserver

class CircleModel : BaseViewModel<CircleRepository>() {
    val topLiveData = MutableLiveData<CircleArticleTopBean>()
    val articleLiveData = MutableLiveData<Article>()
    val videoLiveData = MutableLiveData<CircleVideo>()
    /**
     * The query map is handed to fetchArticleList unchanged, so paging or filter keys must be set
     * by the caller.
     */
    fun loadArticle(map: HashMap<String, String>){
        CircleRepository.fetchArticleList(map, object : ApiDisposableObserver<HttpResult<Article?>?>() {
            override fun onResult(result: HttpResult<Article?>) {
                if (result.isOk() && result.content!=null) {
                    articleLiveData.value = result.content
                }else{
                    articleLiveData.value = null
                }

            }
            override fun onError(e: Throwable) {
                // Runs the base error handling first, then posts null, the same signal a failed
                // response gives.
                super.onError(e)
                articleLiveData.value = null
            }
        })
    }

    fun loadTop(){
        CircleRepository.fetchArticleTop( object : ApiDisposableObserver<HttpResult<CircleArticleTopBean?>?>() {
            override fun onResult(result: HttpResult<CircleArticleTopBean?>) {
                // Fires before the data is posted, on success and failure alike, so the completion
                // signal never depends on the result.
                topEvent.call()
                if (result.isOk() && result.content!=null) {
                    topLiveData.value = result.content
                }else{
                    topLiveData.value = null
                }

            }
            override fun onError(e: Throwable) {
                super.onError(e)
                topEvent.call()
                topLiveData.value = null
            }
        })
    }
    var topEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
    var tabEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
    val tabListLiveData = MutableLiveData<ArrayList<VideoTabItem>>()
    fun loadTabs(){
        CircleRepository.fetchVideoTabs( object : ApiDisposableObserver<HttpResult<ArrayList<VideoTabItem>?>?>() {
            override fun onResult(result: HttpResult<ArrayList<VideoTabItem>?>) {
                tabEvent.call()
                // The list always starts with a locally built 全部 tab, so a failed or empty
                // response still yields one entry; three server tabs give four.
                val list = arrayListOf<VideoTabItem>(VideoTabItem("","全部","0",true))
                if (result.isOk() && result.content!=null) {
                     result.content?.let {
                         list.addAll(it)
                     }
                }
                tabListLiveData.value = list
            }
            override fun onError(e: Throwable) {
                // Only tabEvent fires here, and tabListLiveData keeps its previous value instead
                // of being cleared.
                super.onError(e)
                tabEvent.call()
            }
        })
    }
    fun loadVideo(map: HashMap<String, String>){
        CircleRepository.fetchCircleVideos(map, object : ApiDisposableObserver<HttpResult<CircleVideo?>?>() {
            override fun onResult(result: HttpResult<CircleVideo?>) {
                if (result.isOk() && result.content!=null) {
                    videoLiveData.value = result.content
                }else{
                    videoLiveData.value = null
                }

            }
            override fun onError(e: Throwable) {
                super.onError(e)
                videoLiveData.value = null
            }
        })
    }
    /**
     * The lambdas call loadTop and loadTabs only when the command runs, after construction, so
     * topEvent and tabEvent are initialised by then.
     */
    var topCommand = BindingCommand<Void> { loadTop()}
    var tabCommand = BindingCommand<Void> { loadTabs()}
}
