/*
 * Runs two archives API calls through one shared ApiService. Each call passes through the
 * schedulers transformer and then the exception transformer before the caller's observer
 * subscribes, and the caller handles the result.
 */
package com.share.healthyproject.ui.roster;

import com.share.healthyproject.data.bean.RoasterBeanItem;

import app.config2.ApiService;
import app.config2.RetrofitClient;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.RequestBody;

public class RosterRepository extends BaseModel {
    private final static ApiService api = RetrofitClient.getApiService(1);

    /**
     * The request body is passed to deleteArchives unchanged; building its content is up to the
     * caller.
     */
    public static void deleteRoster(RequestBody body, me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult> observer) {
        api.deleteArchives(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(observer);
    }

    public static void fetchRosterList(me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<ArrayList<RoasterBeanItem>>> observer) {
        api.getArchivesList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(observer);
    }
}
