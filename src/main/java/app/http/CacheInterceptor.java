/*
 * Decides per request whether to use the network or only the HTTP cache, by checking connectivity
 * first. Online, the response's own cache headers are replaced; offline, the request itself is
 * rewritten to read only from the cache.
 */
package app.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Online, responses may be cached for a minute; offline, requests are answered from the cache, which may be up
 * to three days stale.
 */
public class CacheInterceptor implements Interceptor {
    private static final int ONLINE_MAX_AGE_SECONDS = 60;
    /**
     * 60 × 60 × 24 × 3 = 259200 seconds.
     */
    private static final int OFFLINE_MAX_STALE_SECONDS = 60 * 60 * 24 * 3;

    private final Context context;

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // Without a system connectivity service or an active network, the request is treated as
        // offline.
        if (isOnline()) {
            Response response = chain.proceed(request);
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, max-age=" + ONLINE_MAX_AGE_SECONDS)
                    .build();
        }
        // With only-if-cached OkHttp does not touch the network; when nothing usable is cached it
        // answers with a 504 response.
        CacheControl offlineCacheControl = new CacheControl.Builder()
                .onlyIfCached()
                .maxStale(OFFLINE_MAX_STALE_SECONDS, TimeUnit.SECONDS)
                .build();
        Response response = chain.proceed(request.newBuilder().cacheControl(offlineCacheControl).build());
        return response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + OFFLINE_MAX_STALE_SECONDS)
                .build();
    }

    private boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
