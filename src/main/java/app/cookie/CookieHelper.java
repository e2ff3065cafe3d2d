/*
 * Replaces every cookie in the WebView cookie store with one host-only cookie for the given URL's
 * host, built with OkHttp's cookie builder and written as a cookie string. Any exception, such as
 * from a malformed URL, is printed and swallowed.
 */
package app.cookie;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.net.URL;

import org.jetbrains.annotations.NotNull;

public class CookieHelper {
    public static final void setCookie(@NotNull Context context, @NotNull String url, String answer) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();

            cookieManager.setAcceptCookie(true);
            // The session and full clears run before the write, so the new cookie is left as the
            // only one in the store.
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            URL parsedUrl = new URL(url);
            okhttp3.Cookie cookie = new okhttp3.Cookie.Builder().hostOnlyDomain(parsedUrl.getHost())
                .name("detailPic")
                .value(answer)
                .build();
            cookieManager.setCookie(url, cookie.name() + '=' + cookie.value() + ";domain=" + cookie.domain() + ";path=/");
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
