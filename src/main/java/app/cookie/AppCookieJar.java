package app.cookie;

import java.util.List;

import app.cookiestore.PersistentCookieStore;
import androidx.annotation.NonNull;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp's cookie jar for the app's clients: cookies the server sets are kept in the store and sent back on
 * later requests to the same host.
 */
public class AppCookieJar implements CookieJar {
    private final PersistentCookieStore cookieStore;

    public AppCookieJar(PersistentCookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
        cookieStore.add(url, cookies);
    }

    @NonNull
    @Override
    public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        return cookieStore.get(url);
    }
}
