/*
 * Callback-based access to the applicant information endpoints that uses a static ApiService
 * directly rather than a view model. getInformation hands the raw result to the caller's observer.
 * submitInformation turns the string map into a JSON body, and on success shows a toast and sends
 * the FILL_INFO_AND_REFRESH broadcast before calling onSuccess. A non-ok result or a transport
 * error calls onFailure without showing any message of its own.
 */
package com.share.healthyproject.ui.school.info;

import com.share.healthyproject.ui.school.bean.InformationBean;

import app.config2.ApiService;
import app.config2.JsonBodies;
import app.config2.RetrofitClient;

import androidx.annotation.NonNull;

import java.util.HashMap;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InformationRepository {
    /**
     * Static, so it is shared by every instance of this repository.
     */
    private static final ApiService api = RetrofitClient.getApiService(1);

    //获取报名信息
    public void getInformation(String courseId, ApiDisposableObserver<HttpResult<InformationBean>> listener) {
        // Results and errors reach the observer unfiltered, so the caller must check isOk.
        api.getApplicantTemp(courseId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(listener);
    }

    public void submitInformation(HashMap<String, String> params, String fieldData, InformationRepository.InfoSubmitCallback callback) {
        api.saveApplicantTemp(JsonBodies.fromStringMap(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult>() {

                    @Override
                    public void onResult(HttpResult httpResult) {
                        // The toast and broadcast happen even when callback is null; a null
                        // callback only skips the notification.
                        if (httpResult.isOk()) {
                            ToastUtils.showShort("提交成功");
                            Messenger.getDefault().send("refresh", "FILL_INFO_AND_REFRESH");
                            if (callback != null)
                                callback.onSuccess();
                        } else {
                            if (callback != null)
                                callback.onFailure();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The base observer's error handling runs first, then the failure is
                        // reported so callers can reset their state.
                        super.onError(e);
                        if (callback != null)
                            callback.onFailure();
                    }
                });
    }

    public interface InfoSubmitCallback {
        void onFailure();

        void onSuccess();
    }

}
