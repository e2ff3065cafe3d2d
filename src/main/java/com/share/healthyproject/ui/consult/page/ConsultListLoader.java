/*
 * Fetches one page of live room data from the API service chosen by the constructor's type and
 * hands the parsed page to the inherited callback. fetchData sends the inherited params and turns
 * the raw body into an HttpResult. It then pulls the array named by listField out of the data
 * object and converts it with parseList into items of the configured array type. Success and
 * failure both go to the callback, and each call is skipped when the callback is null.
 */
package com.share.healthyproject.ui.consult.page;

import androidx.lifecycle.LifecycleOwner;

import app.config2.ApiService;
import app.config2.RetrofitClient;

import io.reactivex.functions.Function;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.share.healthyproject.paging.PagingDataFetcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.ResponseBody;

public class ConsultListLoader<T> extends PagingDataFetcher<T> {

    private ApiService apiService;
    private String listField;
    private Class<T[]> itemType;

    public ConsultListLoader(int type) {
        apiService = RetrofitClient.getApiService(type);
    }


    @Override
    public void fetchData(@androidx.annotation.NonNull LifecycleOwner owner) {
        apiService.getLiveRoomList(params)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .map(new Function<ResponseBody, HttpResult>() {
                    @Override
                    public HttpResult apply(ResponseBody responseBody) throws Exception {
                        HttpResult<T> result = new HttpResult<>();
                        result.parse(responseBody.string());
                        return result;

                    }
                })
                .subscribe(new ApiDisposableObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult response) {
                        if (response.isOk()) {
                            // A missing field, or one that is not a JSON array, becomes an empty
                            // array, so onSuccess gets an empty list instead of an error.
                            JsonElement contentNode = response.getDataObject().get(listField);
                            JsonArray contentArray = contentNode != null && contentNode.isJsonArray() ? contentNode.getAsJsonArray() : new JsonArray();
                            // The full data object is passed along with the list, so the callback
                            // can read fields that sit beside the list.
                            if (callback != null)
                                callback.onSuccess(response.getDataObject(), parseList(contentArray, itemType));
                        } else {
                            if (callback != null)
                                callback.onFailure(new Throwable(response.getMessage()));
                        }
                    }

                    // Network and transformer errors reach the callback through the same onFailure
                    // path as a response that is not ok.
                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        if (callback != null)
                            callback.onFailure(e);
                    }
                });
    }

    /**
     * Call before fetchData. listField names the field holding the list; tCls is the array class,
     * e.g. Foo[].class.
     */
    public void configure(String listField, Class<T[]> tCls) {
        this.listField = listField;
        this.itemType = tCls;
    }

    /**
     * Gson decodes the element straight into the array type, and its items are copied into a new
     * ArrayList. For example, [{},{}] with Foo[].class gives a list of two Foo objects, and an
     * empty JSON array gives an empty list.
     */
    public static <T> List<T> parseList(JsonElement data, Class<T[]> arrayType) {
        List<T> list = new ArrayList<>();
        Collections.addAll(list, GsonUtils.getGson().fromJson(data, arrayType));
        return list;
    }
}
