/*
 * Asks the type-1 API client for a link tied to the current user's archive id, and navigates to it
 * through RouterHelper using the caller's context. The request runs asynchronously through the
 * library's scheduler and exception transformers.
 */
package com.share.healthyproject.jPush;

import android.content.Context;

import app.config2.RetrofitClient;

import com.share.healthyproject.ui.login.PersonInfoCache;
import com.share.healthyproject.utils.RouterHelper;

import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.utils.RxUtils;

public class JPushRegistrar {
    public static void syncPushInfo(Context context) {
        RetrofitClient.getApiService(1)
                .getConstitutionLink(PersonInfoCache.getUserArchivesId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult httpResult) {
                        // A response that is not ok, or that has null content, causes no
                        // navigation. The content's toString result is used as the route passed to
                        // RouterHelper.
                        if (httpResult.isOk() && httpResult.getContent() != null) {
                            String iUrl = httpResult.getContent().toString();
                            RouterHelper.INSTANCE.navigateWithContext(iUrl, context);
                        }

                    }
                });
    }
}
