/*
 * Builds and caches one OkHttp client, Retrofit instance and ApiService per rest flag, handed out
 * by getApiService; the flag selects the base URL through ApiUrls. HeaderInterceptor calls
 * getCacheControlHeader and getAuthToken on every request, so header values follow current
 * connectivity and the stored token.
 */
package app.config2;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import app.cookie.AppCookieJar;
import app.cookiestore.PersistentCookieStore;
import app.http.CacheInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static final int READ_TIMEOUT_MS = 10 * 1000;
    public static final int CONNECT_TIMEOUT_MS = 10 * 1000;
    /**
     * 60*60*24*2 = 172800 seconds, so offline reads accept cached responses up to two days old.
     */
    private static final long CACHE_MAX_STALE_SECONDS = 60 * 60 * 24 * 2;
    /**
     * only-if-cached makes OkHttp answer from the disk cache alone; when no entry is stored, it
     * returns a 504 instead of using the network.
     */
    private static final String CACHE_CONTROL_CACHED = "only-if-cached, max-stale=" + CACHE_MAX_STALE_SECONDS;
    private static final String CACHE_CONTROL_NO_CACHE = "max-age=0";
    /**
     * Keyed by rest flag; each distinct flag gets its own client, created on first use.
     */
    private static final SparseArray<RetrofitClient> INSTANCES = new SparseArray<>(1);
    public ApiService apiService;
    public Retrofit retrofit;
    public OkHttpClient okHttpClient;

    private RetrofitClient(int restFlag) {
        File httpCacheDirectory = new File(Utils.getContext().getCacheDir(), "http_cache");
        Cache cache = new Cache(httpCacheDirectory, 100 * 1024 * 1024);
        me.goldze.mvvmhabit.utils.HttpsUtils.SSLParams sslData = me.goldze.mvvmhabit.utils.HttpsUtils.getSslSocketFactory();
        // Application interceptors run in the order they are added, so ResponseStatusInterceptor
        // sees each response last on the way back, and HeaderInterceptor adds headers after
        // CacheInterceptor has seen the request.
        okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new AppCookieJar(new PersistentCookieStore(Utils.getContext())))
                .addInterceptor(new ResponseStatusInterceptor())
                .addInterceptor(new CacheInterceptor(Utils.getContext()))
                .addInterceptor(new HeaderInterceptor())
                .addNetworkInterceptor(new me.goldze.mvvmhabit.http.interceptor.logging.LoggingInterceptor.Builder()
                        .setEnabled(false)
                        .setLevel(me.goldze.mvvmhabit.http.interceptor.logging.LogLevel.NONE)
                        .setPriority(4)
                        .setRequestTag("Request")
                        .setResponseTag("Response")
                        .build())
                .sslSocketFactory(sslData.sSLSocketFactory, sslData.trustManager)
                .connectionPool(new ConnectionPool(8, 15L, TimeUnit.SECONDS))
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .cache(cache)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiUrls.INSTANCE.getCapricomUrl(restFlag))
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    // 有网络时不使用缓存，无网络时读取缓存
    @NonNull
    public static String getCacheControlHeader() {
        String cacheControl;
        if (me.goldze.mvvmhabit.http.NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            cacheControl = CACHE_CONTROL_NO_CACHE;
        } else {
            cacheControl = CACHE_CONTROL_CACHED;
        }
        return cacheControl;
    }

    public static ApiService getApiService(@SourceOnlyFlag int restFlag) {
        // Returns the stored service for the flag; otherwise it builds a full client with its own
        // cache on the spot and stores it.
        RetrofitClient retrofitClient = INSTANCES.get(restFlag);
        if (retrofitClient == null) {
            retrofitClient = new RetrofitClient(restFlag);
            INSTANCES.put(restFlag, retrofitClient);
        }
        return retrofitClient.apiService;
    }

    public static String getAuthToken() {
        return me.goldze.mvvmhabit.utils.SPUtils.getInstance().getString("WESHAREAUTH_TOKEN");
    }
}
