package repository

import api.deliver
import app.config2.ApiService
import app.config2.RetrofitClient
import io.reactivex.Observer
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.http.HttpResult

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
}
