/*
 * Posts a crash's stack-trace text to the server as a JSON body with a single "exception" field
 * and discards the reply, so callers of reportException get no result or error callback.
 */
package com.share.healthyproject.crash;

import app.config2.JsonBodies;
import app.config2.RetrofitClient;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class CrashReporter {

    public static void reportException(String exceptionStacks) {

        RetrofitClient.getApiService(1)
                .reportException(JsonBodies.singleStringField("exception",exceptionStacks))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object o) {
                        // the server's answer is ignored
                    }
                });
    }

}
