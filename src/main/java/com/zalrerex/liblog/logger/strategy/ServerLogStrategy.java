/*
 * Sends each non-empty log message to LogConsts.URL as a JSON POST body, queued on the shared
 * SingleThreadPool so the network call runs off the caller's thread; priority and tag are not
 * sent.
 */
package com.zalrerex.liblog.logger.strategy;

import android.text.TextUtils;

import com.zalrerex.common.utils.SingleThreadPool;
import com.zalrerex.liblog.consts.LogConsts;
import com.zalrerex.liblog.interfaces.ILifeStyle;
import com.zalrerex.liblog.net.LogApiService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ServerLogStrategy implements LogStrategy, ILifeStyle {

    private void post(String url, String log) {
        // A null observer makes LogApiService subscribe a BaseObserver, which discards the
        // response.
        LogApiService.postRequestIgnoreProxyAndNoBody(url,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), log),
                null);
    }

    @Override
    public void log(int priority, String tag, final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        SingleThreadPool.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                post(LogConsts.URL, message);
            }
        });
    }

    @Override
    public void release() {
        SingleThreadPool.getInstance().release();
    }
}
