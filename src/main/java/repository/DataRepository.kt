package repository

import app.config2.ApiService
import app.config2.RetrofitClient
import io.reactivex.Observable
import io.reactivex.Observer
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.utils.RxUtils

/**
 * The global search's requests: each one goes out on the IO thread and its result reaches [callback] on the
 * main thread.
 */
object DataRepository : BaseModel() {
    private val api: ApiService by lazy { RetrofitClient.getApiService(1) }

    /** What everyone searches for, shown before the user types. */
    fun getSearchSuggestions(callback: Observer<out HttpResult<*>>) =
        api.getEveryoneSearch().deliver(callback)

    fun getSearchResult(keywords: String?, callback: Observer<out HttpResult<*>>) =
        api.globalSearch(keywords).deliver(callback)

    @Suppress("UNCHECKED_CAST")
    private fun Observable<*>.deliver(callback: Observer<out HttpResult<*>>) {
        (this as Observable<Any?>)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(callback as Observer<Any?>)
    }
}
