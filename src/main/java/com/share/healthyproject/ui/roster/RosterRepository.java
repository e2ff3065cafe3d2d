package com.share.healthyproject.ui.roster;

import com.share.healthyproject.data.bean.RoasterBeanItem;

import app.config2.ApiService;
import app.config2.RetrofitClient;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.c_2;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.utils.e_2;

import okhttp3.RequestBody;

/**
 * Static wrappers over one shared ApiService. The caller's observer receives each result
 * unchanged.
 */
public class RosterRepository extends c_2 {
    private final static ApiService api = RetrofitClient.getApiService(1);

    /**
     * The body is posted through api.deleteArchives, whatever its contents.
     */
    public static void saveRoster(RequestBody body, me.goldze.mvvmhabit.http.c_2<HttpResult<Object>> observer) {
        api.deleteArchives(body)
                .compose(e_2.i())
                .compose(e_2.g())
                .subscribe(observer);
    }

    public static void fetchRosterList(me.goldze.mvvmhabit.http.c_2<HttpResult<ArrayList<RoasterBeanItem>>> observer) {
        api.getArchivesList()
                .compose(e_2.i())
                .compose(e_2.g())
                .subscribe(observer);
    }
}
