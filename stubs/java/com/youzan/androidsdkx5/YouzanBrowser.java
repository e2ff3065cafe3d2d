// Stand-in for the Youzan shop SDK's YouzanBrowser (com.youzan.androidsdkx5): the shop web view, a
// plain WebView. It keeps the subscribed events and reports a state event when a page has loaded.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsStateEvent;
import com.youzan.androidsdk.event.Event;

import java.util.ArrayList;
import java.util.List;

public class YouzanBrowser extends WebView {

    private final List<Event> events = new ArrayList<>();
    private boolean needLoading;

    public YouzanBrowser(Context context) {
        this(context, null);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                for (Event event : new ArrayList<>(events)) {
                    if (event instanceof AbsStateEvent) {
                        ((AbsStateEvent) event).call(getContext());
                    }
                }
            }
        });
    }

    public void subscribe(Event event) {
        events.add(event);
    }

    public void needLoading(boolean needLoading) {
        this.needLoading = needLoading;
    }

    /** Puts the shop session's cookie into the web view and reloads the page. */
    public void sync(YouzanToken token) {
        if (token != null && token.getCookieKey() != null) {
            String url = getUrl();
            if (url != null) {
                CookieManager.getInstance().setCookie(url, token.getCookieKey() + "=" + token.getCookieValue());
            }
        }
        reload();
    }

    public void reloadWebView(Context context) {
        reload();
    }

    public boolean pageCanGoBack() {
        return canGoBack();
    }

    public boolean pageGoBack() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }
}
