// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb): the page client AgentWeb installs;
// links to other apps are opened as the OpenOtherPageWays setting says, and a failed main page
// shows the error view.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final AgentWeb agentWeb;

    DefaultWebClient(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        final Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme) || "about".equals(scheme) || "file".equals(scheme)) {
            return false;
        }
        final Activity activity = agentWeb.activity;
        // An intent: URL is wrapped here as it stands, while AgentWeb's own client parses such
        // links with Intent.parseUri before starting them.
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        boolean handled = intent.resolveActivity(activity.getPackageManager()) != null;
        if (!handled) {
            return agentWeb.interceptUnknownUrl;
        }
        switch (agentWeb.openOtherPageWays) {
            case DERECT:
                open(activity, intent);
                return true;
            case ASK:
                new AlertDialog.Builder(activity)
                        .setMessage("是否允许页面打开其他应用？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("打开", (d, w) -> open(activity, intent))
                        .show();
                return true;
            default:
                return true;
        }
    }

    private static void open(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // nothing can open it
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        agentWeb.hideErrorView();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only the API 23 overload is overridden here, unlike AgentWeb, which also handles the
        // older onReceivedError callback.
        if (request.isForMainFrame()) {
            agentWeb.showErrorView();
        }
    }
}
