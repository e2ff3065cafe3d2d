// Stand-in for the vendor log library's LogRetrofitGenerator (com.zalrerex.liblog.net): the Retrofit
// client of the log service.
package com.zalrerex.liblog.net;

import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class LogRetrofitGenerator {

    public static Retrofit getRetrofit(Context context, String url) {
        return new Retrofit.Builder()
                .baseUrl(url.trim())
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
