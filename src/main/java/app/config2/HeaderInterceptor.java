/*
 * Rebuilds each outgoing request with shared headers for auth, caching, encoding and device
 * details, then passes it down the chain.
 */
package app.config2;

import android.os.Build;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.DeviceUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为每个请求添加公共请求头
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request()
                .newBuilder()
                .addHeader("Content-Type",
                           "application/x-www-form-urlencoded;charset=utf-8")
                .addHeader("Cache-Control",
                           RetrofitClient.getCacheControlHeader())
                .addHeader("Accept-Encoding", "identity")
                .addHeader("X-WeshareAuth-Token",
                           me.goldze.mvvmhabit.utils.StringUtils.isEmpty(RetrofitClient.getAuthToken()) ? "" : RetrofitClient.getAuthToken())
                .addHeader("Mobile-Type", "android")
                .addHeader("Phone-Model", Build.MODEL)
                .addHeader("Phone-System-Version", String.valueOf(Build.VERSION.SDK_INT))
                .addHeader("Mobile-Uuid", DeviceUtils.getUniqueDeviceId())
                .addHeader("App-Version", me.goldze.mvvmhabit.utils.AppUtils.getVersionName(Utils.getApp()))
                .build();
        return chain.proceed(request);
    }
}
