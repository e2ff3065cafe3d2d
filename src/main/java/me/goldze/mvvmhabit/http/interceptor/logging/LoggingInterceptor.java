/*
 * OkHttp interceptor that first merges the Builder's fixed headers into every request. Then, when
 * enabled and the level is not NONE, it logs the request, times the network call and logs the
 * response through LogPrinter. The interceptor keeps the Builder itself as its configuration and
 * reads headers, level, tags and priority from it on each call. Only the enabled flag is copied
 * once, at construction. Bodies with a json, xml, plain or html subtype go to the body-printing
 * methods; others go to the methods that print no body.
 */
package me.goldze.mvvmhabit.http.interceptor.logging;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Adds the configured headers to each request and logs requests and responses.
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * Same Builder instance that built this interceptor, so later setter calls on it change the
     * headers and level seen by later requests.
     */
    private Builder config;
    /**
     * Copied at construction, so calling setEnabled after build() has no effect on this instance.
     */
    private boolean enabled;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The header merge runs even when logging is off. The configured headers replace the
        // request's set, then every original value is appended. A name present in both keeps both
        // values: configured Token: a plus original Token: b sends two Token headers.
        if (config.getHeaders().size() > 0) {
            Headers originHeaders = request.headers();
            Set<String> names = originHeaders.names();
            Iterator<String> iterator = names.iterator();

            Request.Builder builder = request.newBuilder();
            builder.headers(config.getHeaders());
            while (iterator.hasNext()) {
                String name = iterator.next();
                for (String value : originHeaders.values(name)) {
                    builder.addHeader(name, value);
                }

            }
            request = builder.build();
        }

        // Returns before any body is touched, so nothing is buffered when logging is off.
        if (!enabled || config.getLevel() == LogLevel.NONE) {
            return chain.proceed(request);
        }

        RequestBody requestBody = request.body();
        MediaType requestMediaType = requestBody != null ? request.body().contentType() : null;

        // The subtype test is a substring match: application/json; charset=utf-8 has subtype json,
        // and application/vnd.api+json also contains json.
        String requestSubtype = requestMediaType != null ? requestMediaType.subtype() : null;
        if (requestSubtype != null && (requestSubtype.contains("json")
                || requestSubtype.contains("xml")
                || requestSubtype.contains("plain")
                || requestSubtype.contains("html"))) {
            LogPrinter.printRequestBody(config, request);

        } else {
            LogPrinter.printRequest(config, request);
        }
        // Timing starts after the request is logged, so tookMs measures chain.proceed rather than
        // the logging.
        long startTime = System.nanoTime();
        Response response = chain.proceed(request);

        List<String> segments = request.url().encodedPathSegments();
        long endTime = System.nanoTime();
        long tookMs = TimeUnit.NANOSECONDS.toMillis(endTime - startTime);
        String headers = response.headers().toString();
        int code = response.code();

        boolean success = response.isSuccessful();
        ResponseBody responseBody = response.body();
        MediaType mediaType = responseBody.contentType();

        String contentType = mediaType != null ? mediaType.subtype() : null;
        if (contentType != null && (contentType.contains("json")
                || contentType.contains("xml")
                || contentType.contains("plain")
                || contentType.contains("html"))) {

            // string() reads the entire body into memory, decoding it with the content type's
            // charset (UTF-8 when none is given).
            String bodyString = responseBody.string();
            String formattedBody = LogPrinter.formatBody(bodyString);
            LogPrinter.printResponseBody(config, tookMs, success, code, headers, formattedBody, segments);

            // the body has been consumed, so hand back a copy of the original content
            ResponseBody newBody = ResponseBody.create(mediaType, bodyString);
            return response.newBuilder().body(newBody).build();
        } else {
            // Non-text bodies are never read here and are returned unchanged.
            LogPrinter.printResponse(config, tookMs, success, code, headers, segments);
        }

        return response;
    }

    private LoggingInterceptor(Builder builder) {
        config = builder;
        enabled = Builder.isEnabled(builder);
    }

    public static class Builder {
        /**
         * Static, so setDefaultTag on any Builder changes the fallback tag for every Builder and
         * interceptor in the process.
         */
        private static String defaultTag = "LoggingI";

        private String requestTag;
        private String responseTag;
        /**
         * Defaults are INFO priority and BASIC level. enabled starts false, so logging stays off
         * until setEnabled(true) is called.
         */
        private int priority = Log.INFO;
        private LogLevel level = LogLevel.BASIC;
        private LogSink logger;
        private Headers.Builder headers;
        private boolean enabled;

        public Builder() {
            headers = new Headers.Builder();
        }


        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        /**
         * Uses set, so calling again with the same name replaces the earlier value rather than
         * adding a second one.
         */
        public Builder addHeader(String name, String value) {
            headers.set(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        /**
         * Builds a new Headers snapshot on each call; intercept calls it up to twice per request.
         */
        public Headers getHeaders() {
            return headers.build();
        }

        public LogLevel getLevel() {
            return level;
        }

        public LogSink getLogger() {
            return logger;
        }

        /**
         * Falls back to the shared default tag when the specific tag is null or empty.
         */
        public String getTag(boolean isRequest) {
            if (isRequest) {
                return TextUtils.isEmpty(requestTag) ? defaultTag : requestTag;
            } else {
                return TextUtils.isEmpty(responseTag) ? defaultTag : responseTag;
            }
        }

        public int getPriority() {
            return priority;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }


        /**
         * 是否使用日志
         */
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }


        /**
         * 日志记录器
         */
        public Builder setLogger(LogSink logger) {
            this.logger = logger;
            return this;
        }

        /**
         * 发送请求的TAG
         */
        public Builder setRequestTag(String requestTag) {
            this.requestTag = requestTag;
            return this;
        }

        /**
         * 接收请求响应的TAG
         */
        public Builder setResponseTag(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }


        /**
         * 日志级别
         *
         * @see LogLevel 日志全部参数
         */
        public Builder setLevel(LogLevel level) {
            this.level = level;
            return this;
        }

        /**
         * 默认的TAG
         */
        public Builder setDefaultTag(String defaultTag) {
            Builder.defaultTag = defaultTag;
            return this;
        }
    }
}
