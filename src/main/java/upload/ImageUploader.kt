/*
 * Passes the upload stream through RxUtils' scheduler and exception transformers before it reaches
 * callback. The File overload first builds the part with ImagePartFactory.
 */
package upload

import app.config2.ApiService
import app.config2.RetrofitClient
import io.reactivex.Observable
import io.reactivex.Observer
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.utils.RxUtils
import okhttp3.MultipartBody
import java.io.File

/**
 * Uploads one picture; [callback] gets the stored image (its url) on the main thread.
 */
object ImageUploader {
    private val api: ApiService by lazy { RetrofitClient.getApiService(1) }

    fun upload(part: MultipartBody.Part, callback: Observer<out HttpResult<*>>) {
        // The casts drop the wildcard types so the observer can subscribe; its elements are handed
        // over unchecked.
        @Suppress("UNCHECKED_CAST")
        (api.uploadQingStor(part) as Observable<Any?>)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(callback as Observer<Any?>)
    }

    fun upload(file: File, callback: Observer<out HttpResult<*>>) = upload(ImagePartFactory.create(file), callback)
}
