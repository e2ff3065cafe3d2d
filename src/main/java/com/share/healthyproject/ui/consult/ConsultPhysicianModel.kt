/*
 * Runs the consult screens' requests through ConsultApi and publishes their outcomes as LiveData.
 * The detail and live room loaders publish the bean on success and null on any failure, while
 * updateLiveStatus falls back to -1. The Ws token is kept both in wsTokenLiveData and in MMKV
 * under "WS_TOKEN". loadWsTokenCached reads that stored value first, so it only skips the network
 * once some earlier fetch has saved a token.
 */
package com.share.healthyproject.ui.consult

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import api.ConsultApi
import com.share.healthyproject.ui.consult.bean.ConsultDetailBean
import com.share.healthyproject.ui.consult.bean.ConsultLiveBean
import com.share.healthyproject.utils.MmkvManager
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.http.ApiDisposableObserver
import okhttp3.RequestBody

class ConsultPhysicianModel : BaseViewModel<ConsultApi>() {

    /**
     * -1 stands for both not yet loaded and a failed updateLiveStatus request; any other value
     * comes from a response's status field.
     */
    val statusLiveData = MutableLiveData<Int>(-1)
    /**
     * Starts as an empty string; only a successful token fetch or a non-empty cached value
     * replaces it.
     */
    val wsTokenLiveData = MutableLiveData<String>("")
    fun submitConsultRequest(requestBody: RequestBody) {
        ConsultApi.submitConsult(requestBody, object : ApiDisposableObserver<HttpResult<Any?>>() {
            override fun onResult(t: HttpResult<Any?>) {

            }
        })
    }


    /**
     * Only loadConsultDetail sets this; null means the request failed, came back not ok, or had no
     * content.
     */
    val detailLiveData = MutableLiveData<ConsultDetailBean?>()
    fun requestConsultById(consultId: String) {
        ConsultApi.getConsultById(consultId, object : ApiDisposableObserver<HttpResult<Any?>>() {
            override fun onResult(t: HttpResult<Any?>) {

            }
        })
    }

    fun loadConsultDetail(consultId: String?) {
        ConsultApi.getConsultDetail(consultId, object : ApiDisposableObserver<HttpResult<ConsultDetailBean?>>() {
            override fun onResult(t: HttpResult<ConsultDetailBean?>) {
                // A not-ok result and an ok result with null content both publish null, so
                // observers can handle every failure with one null check.
                if (t.isOk && t.content != null) {
                    detailLiveData.setValue(t.content)
                } else {
                    detailLiveData.setValue(null)
                }
            }

            override fun onError(e: Throwable) {
                // The base observer's own error handling runs first, then null is published so
                // observers still get a value on a network error.
                super.onError(e)
                detailLiveData.setValue(null)
            }
        })
    }

    /**
     * The same contract as detailLiveData: a ConsultLiveBean on success, null on any failure.
     */
    val liveRoomLiveData = MutableLiveData<ConsultLiveBean?>()
    fun loadLiveRoom(liveRoomId: String) {
        ConsultApi.getLiveRoom(liveRoomId, object : ApiDisposableObserver<HttpResult<ConsultLiveBean?>>() {
            override fun onResult(t: HttpResult<ConsultLiveBean?>) {
                if (t.isOk && t.content != null) {
                    liveRoomLiveData.setValue(t.content)
                } else {
                    liveRoomLiveData.setValue(null)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                liveRoomLiveData.setValue(null)
            }
        })
    }

    fun fetchWsToken() {
        ConsultApi.getWsToken(object : ApiDisposableObserver<HttpResult<Any>>() {
            override fun onResult(t: HttpResult<Any>) {
                if (t.isOk && t.content != null) {
                    // The content is kept as its toString form in both LiveData and MMKV; a failed
                    // or empty response leaves both unchanged.
                    wsTokenLiveData.value = t.content.toString()
                    MmkvManager.getMmkv().encode("WS_TOKEN", t.content.toString())
                }
            }
        })
    }

    fun loadWsTokenCached() {
        // MMKV returns null for a missing key, and TextUtils.isEmpty treats null and "" alike.
        // Either case falls through to a network fetch that caches the result the way fetchWsToken
        // does.
        val cached = MmkvManager.getMmkv().decodeString("WS_TOKEN")
        if (TextUtils.isEmpty(cached)) {
            ConsultApi.getWsToken(object : ApiDisposableObserver<HttpResult<Any>>() {
                override fun onResult(t: HttpResult<Any>) {
                    if (t.isOk && t.content != null) {
                        wsTokenLiveData.value = t.content.toString()
                        MmkvManager.getMmkv().encode("WS_TOKEN", t.content.toString())
                    }
                }
            })
        } else {
            // A cached token is used without any request, so this path never checks it against the
            // server.
            wsTokenLiveData.value = cached
        }
    }

    fun postConsultRequest(requestBody: RequestBody) {
        ConsultApi.submitConsultRequest(requestBody, object : ApiDisposableObserver<HttpResult<Any>>() {
            override fun onResult(t: HttpResult<Any>) {

            }
        })
    }
    /**
     * 获取直播间状态
     */
    fun updateLiveStatus(liveRoomId: String) {
        ConsultApi.updateLiveStatus(liveRoomId, object : ApiDisposableObserver<HttpResult<Any>>() {
            override fun onResult(t: HttpResult<Any>) {
                // The status field, not the content, becomes the new value, and it is written
                // whatever isOk says.
                val status = t.status  // 后端返回的状态码
                statusLiveData.value = status
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                statusLiveData.value = -1
            }
        })
    }
}
