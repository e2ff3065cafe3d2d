/*
 * Static entry point for log uploads: init stores the application context, getLogApi builds the
 * Retrofit-backed LogApi once on first use, and the post methods run requests on the io scheduler
 * and deliver results on the Android main thread. Subscriptions made through BaseObserver are
 * tracked in a lazily created CompositeDisposable, which release disposes and clears.
 */
package com.zalrerex.liblog.net;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class LogApiService {

    /**
     * Must be set by init before the first request, because getLogApi hands it to
     * LogRetrofitGenerator when building the API.
     */
    private static Context context;
    private static LogApi mLogApi;

    private static final String url = " http://open.logservice.example";
    private static CompositeDisposable compositeDisposable;

    // 用于管理RxJava订阅
    public static CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            // Locks on CompositeDisposable.class, a different monitor from the one getLogApi uses,
            // so the two lazy setups never wait on each other.
            synchronized (CompositeDisposable.class) {
                if (compositeDisposable == null) {
                    compositeDisposable = new CompositeDisposable();
                }
            }
        }
        return compositeDisposable;
    }

    private static LogApi getLogApi() {
        if (mLogApi == null) {
            synchronized (LogApiService.class) {
                if (mLogApi == null) {
                    mLogApi = LogRetrofitGenerator.getRetrofit(context, url)
                            .create(LogApi.class);
                }
            }
        }
        return mLogApi;
    }

    public static void init(Context context) {
        LogApiService.context = context.getApplicationContext();
    }

    /**
     * 以表单形式post参数
     */
    public static Observable<ResponseBody> postRequestIgnoreProxy(String url,
                                                                  Map<String, String> parameterMap,
                                                                  Observer<ResponseBody> observer) {
        Observable<ResponseBody> observable = getLogApi().postRxRequest(url, parameterMap);
        // The returned observable is the one from LogApi without these schedulers, so subscribing
        // to it again sends the request again without the io and main-thread scheduling.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }


    /**
     * 以post方式直接传递json数据，不返回responseBody
     */
    public static Observable<Response<Void>> postRequestIgnoreProxyAndNoBody(String url, RequestBody requestBody, Observer<Response<Void>> observer) {
        // Without an observer the request is still sent through a BaseObserver, which ignores its
        // result and lets release() dispose of it.
        Observable<Response<Void>> observable = getLogApi().postRequestNoBody(url, requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (observer != null)
            observable.subscribe(observer);
        else
            observable.subscribe(new BaseObserver<Response<Void>>() { });
        return observable;
    }


    /**
     * Cancels every tracked subscription and drops the set, so the next getCompositeDisposable
     * call creates a fresh one.
     */
    public static void release() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }
}
