package api

import app.config2.ApiService
import app.config2.RetrofitClient
import io.reactivex.Observable
import io.reactivex.Observer
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.utils.RxUtils
import okhttp3.RequestBody

/**
 * The consult rooms' requests: each one goes out on the IO thread and its result reaches [callback] on the
 * main thread.
 */
object ConsultApi : BaseModel() {
    private val api: ApiService by lazy { RetrofitClient.getApiService(1) }

    /** Books a consult (the same request as [appointConsult]). */
    fun submitConsult(body: RequestBody, callback: Observer<out HttpResult<*>>) =
        api.appointLiveRoom(body).deliver(callback)

    /** A consult's detail by its room id (the same request as [getConsultDetail]). */
    fun getConsultById(consultId: String?, callback: Observer<out HttpResult<*>>) =
        api.getLiveRoomDetail(consultId).deliver(callback)

    /** Asks to connect with a question (the same request as [submitLivingConsult]). */
    fun submitConsultRequest(body: RequestBody, callback: Observer<out HttpResult<*>>) =
        api.applyConnectQuestion(body).deliver(callback)

    fun getConsultDetail(liveRoomId: String?, callback: Observer<out HttpResult<*>>) =
        api.getLiveRoomDetail(liveRoomId).deliver(callback)

    fun getLiveRoom(liveRoomId: String?, callback: Observer<out HttpResult<*>>) =
        api.getLiveAccessInfo(liveRoomId).deliver(callback)

    fun getWsToken(callback: Observer<out HttpResult<*>>) =
        api.getWsToken().deliver(callback)

    /** Asks to connect to the doctor; status 2033 means a question must be submitted first. */
    fun updateLiveStatus(liveRoomId: String?, callback: Observer<out HttpResult<*>>) =
        api.applyConnect(liveRoomId).deliver(callback)

    /** Books (or cancels) a consult; status 2032 means the booking was refused. */
    fun appointConsult(body: RequestBody, callback: Observer<out HttpResult<*>>) =
        api.appointLiveRoom(body).deliver(callback)

    /** Books a consult with the question and pictures. */
    fun postAppointment(body: RequestBody, callback: Observer<out HttpResult<*>>) =
        api.appointLiveRoom(body).deliver(callback)

    fun submitLivingConsult(body: RequestBody, callback: Observer<out HttpResult<*>>) =
        api.applyConnectQuestion(body).deliver(callback)
}

/** Sends the request on the IO thread and hands its result to [callback] on the main thread. */
@Suppress("UNCHECKED_CAST")
internal fun Observable<*>.deliver(callback: Observer<out HttpResult<*>>) {
    (this as Observable<Any?>)
        .compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.exceptionTransformer())
        .subscribe(callback as Observer<Any?>)
}
