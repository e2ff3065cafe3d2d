package com.share.healthyproject.ui.webview;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.share.healthyproject.R;
import com.share.healthyproject.databinding.WebViewBinding;
import com.share.healthyproject.ui.login.SignIn;
import com.xiaomao.jsbridge.BridgeWebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test helper for the web screens: opens the screen an intent names, and plays the page's side of the JS bridge. */
public final class WebPages {

    private WebPages() {
    }

    /** Starts the activity the caller's intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent, Class<T> expected) throws InterruptedException {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        SignIn.idle(300);
        return activity;
    }

    /** The screen's title bar and toolbar views. */
    public static WebViewBinding bar(BaseWebViewActivity activity) {
        return DataBindingUtil.findBinding(activity.findViewById(R.id.rl_toolbar));
    }

    /** The URL the screen's web view loaded last. */
    public static String loadedUrl(BaseWebViewActivity activity) {
        return shadowOf(activity.bridgeWebView).getLastLoadedUrl();
    }

    /**
     * Sends a message as the page does ({"type", "data"} to the one native handler the screen
     * registers) and returns the answer the bridge hands back to the page, or null without one.
     */
    public static String send(BaseWebViewActivity activity, String type, String data) throws Exception {
        BridgeWebView webView = activity.bridgeWebView;
        Field field = BridgeWebView.class.getDeclaredField("handlers");
        field.setAccessible(true);
        Map<String, ?> handlers = (Map<String, ?>) field.get(webView);
        assertEquals("the screen registers one native handler", 1, handlers.size());
        String handlerName = handlers.keySet().iterator().next();
        BridgeWebView.Bridge bridge = (BridgeWebView.Bridge) shadowOf(webView).getJavascriptInterface("__nativeBridge");
        assertNotNull(bridge);
        String before = shadowOf(webView).getLastEvaluatedJavascript();
        String message = new JSONObject().put("type", type).put("data", data == null ? new JSONObject() : new JSONObject(data)).toString();
        bridge.send(handlerName, message, "js_cb");
        SignIn.idle(200);
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        if (js == null || js.equals(before) || !js.startsWith("WebViewJavascriptBridge._response(")) {
            return null;
        }
        JSONArray args = new JSONArray("[" + js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')) + "]");
        return args.getString(1);
    }
}
