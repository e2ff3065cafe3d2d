/*
 * Loads a course's form template through InformationRepository and either hands it to a caller or
 * opens a FillInformationPop with it. On the popup path, PopShowObserver shows the popup once a
 * successful, non-empty response arrives. PopSubmitListener then sends the popup's validated
 * fields through a new repository, and PopActionListener dismisses the popup and reports success
 * to the caller. Each call builds its own repository and observer objects.
 */
package com.share.healthyproject.ui.school.info

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.share.healthyproject.ui.school.bean.InformationBean
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.http.ApiDisposableObserver

/**
 * 信息收集统一逻辑处理
 */
object InformationHelper {
    /** 获取配置信息回调 */
    interface InformationCallback{
        fun onInformationReady(information: InformationBean)

    }
    /**
     * 获取课程配置
     * */
    fun fetchInformation(templateId: String? , callback: InformationCallback? = null){
        val repository = InformationRepository()
        // The callback runs only when the response isOk and has non-null content; any other
        // response is dropped without notice.
        repository.getInformation(templateId, InformationObserver(callback))
    }

    /**
     * 获取配置后立即弹出填写窗口
     * */
    fun fetchAndShowPop(templateId: String? , callback: InformationRepository.InfoSubmitCallback? = null){
        val repository = InformationRepository()
        repository.getInformation(templateId, PopShowObserver(callback))
    }

    /** 观察配置数据，若数据存在则回调用户实现 */
    class InformationObserver(
        private val callback: InformationCallback?
    ) : ApiDisposableObserver<HttpResult<InformationBean>>() {
        override fun onResult(response: HttpResult<InformationBean>) {
            if (response.isOk && response.content != null) {
                callback?.onInformationReady(response.content!!)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

    /** 监听请求，若存在数据才显示弹窗 */
    class PopShowObserver(
        private val callback: InformationRepository.InfoSubmitCallback?
    ) : ApiDisposableObserver<HttpResult<InformationBean>>() {

        override fun onResult(result: HttpResult<InformationBean>) {
            if (result.isOk && result.content != null) {
                showFillPop(result.content!!, callback)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

    /** 显示填写窗口 */
    fun showFillPop(bean: InformationBean, callback: InformationRepository.InfoSubmitCallback?) {
        // If ActivityUtils.getTopActivity() returns null, no popup is shown and callback never fires.
        val activity = ActivityUtils.getTopActivity() ?: return
        val pop = FillInformationPop(activity, bean)
        pop.setOnSubmitParamsCallBack(PopSubmitListener(pop, callback))
        // Touching outside does not close the popup, so only its close button or a submit result
        // dismisses it.
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .asCustom(pop)
            .show()
    }

    /** 弹窗提交逻辑封装 */
    class PopSubmitListener(
        private val pop: FillInformationPop,
        private val callback: InformationRepository.InfoSubmitCallback?
    ) : FillInformationPop.SubmitCallback {
        override fun onSubmit(fields: HashMap<String,String>, fieldData: String) {
            val repo = InformationRepository()
            // Each submit builds a new repository and a new result listener tied to this popup.
            repo.submitInformation(fields, fieldData, PopActionListener(pop, callback))
        }

        class PopActionListener(
            private val pop: FillInformationPop,
            private val callback: InformationRepository.InfoSubmitCallback?
        ) : InformationRepository.InfoSubmitCallback {
            override fun onSuccess() {
                pop.dismiss()
                callback?.onSuccess()
            }

            /**
             * On failure the popup closes but the caller's callback is not told, so only success
             * reaches it.
             */
            override fun onFailure() {
                pop.dismiss()
            }
        }
    }
}
