package com.share.healthyproject.jPush;

import android.content.Context;

import app.config2.RetrofitClient;

import com.share.healthyproject.ui.login.PersonInfoCache;
import com.share.healthyproject.utils.RouterHelper;

import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.utils.e_2;

public class JPushRegistrar {
    /**
     * Looks up a link for the current archives id and navigates only on an ok result with non-null
     * content. Otherwise nothing happens. The context is held until the response arrives.
     */
    public static void syncPushInfo(Context context) {
        RetrofitClient.getApiService(1)
                .getTiZhiLinkUrl(PersonInfoCache.getUserArchivesId())
                .compose(e_2.i())
                .compose(e_2.g())
                .subscribe(new me.goldze.mvvmhabit.http.c_2<HttpResult>() {
                    @Override
                    public void b(HttpResult httpResult) {
                        if (httpResult.isOk() && httpResult.getContent() != null) {
                            String iUrl = httpResult.getContent().toString();
                            RouterHelper.INSTANCE.navigateWithContext(iUrl, context);
                        }

                    }
                });
    }
}
