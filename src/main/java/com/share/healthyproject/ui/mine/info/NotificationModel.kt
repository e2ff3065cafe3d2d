/*
 * Runs the two list requests behind the notification screens. loadMessages fills messageLiveData
 * with all notifications, and loadNotifications fills notificationLiveData with one type for one
 * phone. Both turn a failed request, a non-ok result or a null body into null, which the observers
 * show as the empty page.
 */
package com.share.healthyproject.ui.mine.info

import androidx.lifecycle.MutableLiveData

import com.share.healthyproject.ui.mine.info.bean.NotificationInfoBean

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.http.ApiDisposableObserver

class NotificationModel : BaseViewModel<NotificationInfoRepository>() {
    var notificationLiveData = MutableLiveData<MutableList<NotificationInfoBean>?>()
    var messageLiveData = MutableLiveData<MutableList<NotificationInfoBean>?>()

    fun loadMessages() {
        NotificationInfoRepository.fetchAllNotifications(object :
            ApiDisposableObserver<HttpResult<ArrayList<NotificationInfoBean>>>() {
            override fun onResult(result: HttpResult<ArrayList<NotificationInfoBean>>) {

                if (result.isOk && result.content != null) {
                    // Assigning value rather than postValue requires this callback to arrive on
                    // the main thread.
                    messageLiveData.value = result.content
                } else {
                    messageLiveData.value = null
                }
            }

            // super.onError runs first, so the base observer's own error handling happens before
            // the list is set to null.
            override fun onError(e: Throwable) {
                super.onError(e)
                messageLiveData.value = null
            }
        })
    }

    fun loadNotifications(type: String, phone: String) {
        // The repository takes phone first and type second, the reverse of this method's parameter
        // order.
        NotificationInfoRepository.fetchNotifications(phone, type, object :
            ApiDisposableObserver<HttpResult<ArrayList<NotificationInfoBean>>>() {
            override fun onResult(result: HttpResult<ArrayList<NotificationInfoBean>>) {

                if (result.isOk && result.content != null) {
                    notificationLiveData.value = result.content
                } else {
                    notificationLiveData.value = null
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                notificationLiveData.value = null
            }

        })
    }


}
