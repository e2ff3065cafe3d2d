/*
 * Fetches one page of a list over HTTP and hands the parsed items to the callback. fetchData sends
 * the accumulated params to getArticleList on the ApiService chosen by the client type, and turns
 * the raw body into an HttpResult. It then reads the array stored under dataKey in the result's
 * data object and converts it with Gson into the array class given to setDataInfo. Ok results go
 * to onSuccess together with the whole data object, while results that are not ok, and stream
 * errors, go to onFailure.
 */
package com.share.healthyproject.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.functions.Function;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.config2.ApiService;
import app.config2.RetrofitClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.ResponseBody;

public class HttpPagingDataFetcher<T> extends PagingDataFetcher<T> {
    private String dataKey;
    /**
     * An array class such as Item[].class, so that Gson can build a typed array, which parseList
     * then copies into a list.
     */
    private Class<T[]> dataClass;
    private ApiService apiService;

    /**
     * The client type is passed unchanged to RetrofitClient.getApiService, which selects the
     * service used for every fetch.
     */
    public HttpPagingDataFetcher(int clientType) {
        apiService = RetrofitClient.getApiService(clientType);
    }

    public void setDataInfo(String key, Class<T[]> cls) {
        this.dataKey = key;
        this.dataClass = cls;
    }

    /**
     * 获取dataKey
     * @param helper
     * @return
     */
    public static String getDataKey(HttpPagingDataFetcher helper){
        // Static accessors let the anonymous observer in fetchData read this instance's fields
        // through HttpPagingDataFetcher.this.
        return helper.dataKey;
    }
    /**
     * 获取dataClass
     * @param helper
     * @return
     */
    public static Class getDataClass(HttpPagingDataFetcher helper){
        return helper.dataClass;
    }

    /**
     * 解析Json
     * @param jsonArray
     * @param clz
     * @param <T>
     * @return
     */
    public static <T> List<T> parseList(JsonElement jsonArray, Class<T[]> clz){
        // Copies Gson's array into a new ArrayList, so the result can be changed by the caller.
        // Example: [{"id":1},{"id":2}] with Item[].class gives a list of two items.
        List<T> itemsList = new ArrayList<T>();
        // 数据解析
        Collections.addAll(itemsList, GsonUtils.getGson().fromJson(jsonArray, clz));
        return itemsList;
    }

    @Override
    public void fetchData(@NonNull LifecycleOwner lifecycleOwner) {
        apiService.getArticleList(this.getParams())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .map(new Function<ResponseBody, HttpResult>() {
                    @Override
                    public HttpResult apply(ResponseBody responseBody) throws Exception {
                        HttpResult httpResult = new HttpResult();
                        // ResponseBody.string reads the body fully, so the body can be consumed
                        // only once, here.
                        httpResult.parse(responseBody.string());
                        return httpResult;
                    }
                })
                .subscribe(new me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult httpResult) {
                        if (httpResult.isOk()) {
                            JsonObject dataObject = httpResult.getDataObject();
                            JsonElement dataValue;
                            JsonArray dArray = null;
                            // A missing key, or a value that is not an array, falls back to an
                            // empty JsonArray. The callback then gets an empty list instead of a
                            // failure.
                            dataValue = dataObject.get(getDataKey(HttpPagingDataFetcher.this));
                            if (dataValue != null && dataValue.isJsonArray()) {
                                dArray = dataValue.getAsJsonArray();
                            } else {
                                dArray = new JsonArray();
                            }
                            // With no callback set, the parsed page is dropped silently.
                            if (callback != null) {
                                callback.onSuccess(dataObject, parseList(dArray, getDataClass(HttpPagingDataFetcher.this)));
                            }
                        } else {
                            if (callback != null) {
                                // The server's message is wrapped in a Throwable, so callers
                                // handle it the same way as transport errors.
                                callback.onFailure(new Throwable(httpResult.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors from the request, and exceptions thrown inside the map step, both
                        // arrive here.
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                });
    }
}
