// Stand-in for the JsBridge fork's BridgeWebView (com.xiaomao.jsbridge): a WebView whose pages get a
// window.WebViewJavascriptBridge object. The page calls native handlers registered by name
// (callHandler(name, data, callback)) and gets their answers; native code calls handlers the page
// registered (registerHandler(name, fn)) and gets theirs. Messages cross through a JavaScript
// interface; the bridge script is put into every page when it finishes loading, also when the
// caller sets its own WebViewClient.
package com.xiaomao.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String INTERFACE = "__nativeBridge";
    private static final String SCRIPT = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var cbs={},handlers={},seq=0;"
            + "function str(d){return typeof d==='string'?d:JSON.stringify(d===undefined?null:d);}"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){if(typeof data==='function'){cb=data;data=null;}"
            + "var id='';if(cb){id='js_'+(++seq);cbs[id]=cb;}" + INTERFACE + ".send(name,str(data),id);},"
            + "send:function(data,cb){this.callHandler('',data,cb);},"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "_response:function(id,data){var f=cbs[id];if(f){delete cbs[id];f(data);}},"
            + "_invoke:function(name,data,id){var h=handlers[name];"
            + "var reply=function(r){" + INTERFACE + ".respond(id,str(r));};"
            + "if(h){h(data,reply);}else{reply('');}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responses = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int sequence;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), INTERFACE);
        super.setWebViewClient(new Client(new WebViewClient()));
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new Client(client != null ? client : new WebViewClient()));
    }

    /** Registers the native handler the page reaches by this name. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Calls the handler the page registered by this name; its answer goes to the callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "";
        if (callBack != null) {
            id = "java_" + (++sequence);
            responses.put(id, callBack);
        }
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._invoke("
                + JSONObject.quote(handlerName) + "," + JSONObject.quote(data == null ? "" : data) + ","
                + JSONObject.quote(id) + ");", null);
    }

    private void injectBridge() {
        evaluateJavascript(SCRIPT, null);
    }

    public final class Bridge {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            main.post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                CallBackFunction reply = answer -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        evaluateJavascript("WebViewJavascriptBridge._response(" + JSONObject.quote(callbackId) + ","
                                + JSONObject.quote(answer == null ? "" : answer) + ");", null);
                    }
                };
                if (handler != null) {
                    handler.handler(data, reply);
                } else {
                    reply.onCallBack("");
                }
            });
        }

        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            main.post(() -> {
                CallBackFunction callBack = responses.remove(callbackId);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            });
        }
    }

    /** Passes every event to the caller's client and puts the bridge into finished pages. */
    private final class Client extends WebViewClient {
        private final WebViewClient delegate;

        Client(WebViewClient delegate) {
            this.delegate = delegate;
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return delegate.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return delegate.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return delegate.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            delegate.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            injectBridge();
            delegate.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            delegate.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            delegate.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            delegate.onReceivedSslError(view, handler, error);
        }
    }
}
