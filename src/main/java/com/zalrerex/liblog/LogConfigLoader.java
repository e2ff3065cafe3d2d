/*
 * Fetches the log configuration with a POST request that skips any proxy. It then turns the JSON
 * reply into a LogConfig and hands it to the Callback. The reply must carry code 0. Its "logger"
 * object becomes the config, and an optional "user" object is attached as LogConfig.User.
 * Exceptions while parsing and transport errors both reach callback.failed with the exception
 * message.
 */
package com.zalrerex.liblog;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalrerex.liblog.interfaces.Callback;
import com.zalrerex.liblog.net.BaseObserver;
import com.zalrerex.liblog.net.LogApiService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class LogConfigLoader {
    public final String url = "https://api.liveservice.example/sdk.php";


    public void loadLogConfig(String roomToken, final Callback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", roomToken);
        params.put("cmd", "sdk.config");
        params.put("params", "{}");
        params.put("format", "json");
        // The timestamp is sent in whole seconds.
        params.put("timestamp", Long.toString(System.currentTimeMillis() / 1000L));

        //日志获取不需要走代理
        LogApiService.postRequestIgnoreProxy(url, params, new BaseObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String result = responseBody.string();
                    // An empty body, or a code other than 0, returns without calling the callback,
                    // so the caller gets neither success nor failure.
                    if (TextUtils.isEmpty(result)) return;
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing code defaults to -1 and is treated like an error code.
                    if (jsonObject.optInt("code", -1) != 0) return;

                    JSONObject loggerInfo = jsonObject.optJSONObject("logger");

                    Gson gson = new Gson();
                    // If "logger" is absent, loggerInfo is null. The resulting
                    // NullPointerException is caught below and reported through failed.
                    LogConfig logConfig = gson.fromJson(loggerInfo.toString(), LogConfig.class);
                    JSONObject userJsonObject = jsonObject.optJSONObject("user");
                    if (userJsonObject != null) {
                        // This replaces any user that Gson parsed from inside the logger object.
                        logConfig.user = gson.fromJson(userJsonObject.toString(), LogConfig.User.class);
                    }

                    if (callback != null){
                        callback.success(logConfig);
                    }
                } catch (Exception e) {
                    // The catch covers JSON errors, Gson errors and failures while reading the
                    // body.
                    e.printStackTrace();
                    if (callback != null){
                        callback.failed(e.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null){
                    // Transport errors report only the throwable's message.
                    callback.failed(e.getMessage());
                }
            }
        });

    }
}
