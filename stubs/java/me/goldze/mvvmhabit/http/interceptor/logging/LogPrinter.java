// Stand-in for the printer of MVVMHabit's logging interceptor (me.goldze.mvvmhabit, not served): writes a
// request or response to the builder's log sink (or to logcat when none is set), with as much detail as the
// builder's level asks for.
package me.goldze.mvvmhabit.http.interceptor.logging;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

final class LogPrinter {
    private static final int JSON_INDENT = 3;

    private LogPrinter() {
    }

    static void printRequestBody(LoggingInterceptor.Builder config, Request request) {
        StringBuilder text = requestText(config, request);
        if (config.getLevel() == LogLevel.BODY) {
            text.append("\nBody:\n").append(formatBody(bodyToString(request.body())));
        }
        print(config, true, text.toString());
    }

    static void printRequest(LoggingInterceptor.Builder config, Request request) {
        print(config, true, requestText(config, request).toString());
    }

    static void printResponseBody(LoggingInterceptor.Builder config, long tookMs, boolean success, int code,
                                  String headers, String body, List<String> segments) {
        StringBuilder text = responseText(config, tookMs, success, code, headers, segments);
        if (config.getLevel() == LogLevel.BODY) {
            text.append("\nBody:\n").append(body);
        }
        print(config, false, text.toString());
    }

    static void printResponse(LoggingInterceptor.Builder config, long tookMs, boolean success, int code,
                              String headers, List<String> segments) {
        print(config, false, responseText(config, tookMs, success, code, headers, segments).toString());
    }

    /** JSON text indented for reading; any other text as it is. */
    static String formatBody(String body) {
        if (body == null) {
            return "";
        }
        String trimmed = body.trim();
        try {
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(JSON_INDENT);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(JSON_INDENT);
            }
        } catch (JSONException e) {
            return body;
        }
        return body;
    }

    private static StringBuilder requestText(LoggingInterceptor.Builder config, Request request) {
        StringBuilder text = new StringBuilder();
        text.append(request.method()).append(' ').append(request.url());
        if (config.getLevel() == LogLevel.HEADERS || config.getLevel() == LogLevel.BODY) {
            text.append("\nHeaders:\n").append(request.headers());
        }
        return text;
    }

    private static StringBuilder responseText(LoggingInterceptor.Builder config, long tookMs, boolean success, int code,
                                              String headers, List<String> segments) {
        StringBuilder text = new StringBuilder();
        text.append('/').append(String.join("/", segments))
                .append(" - ").append(success ? "ok" : "failed")
                .append(", code ").append(code)
                .append(", ").append(tookMs).append(" ms");
        if (config.getLevel() == LogLevel.HEADERS || config.getLevel() == LogLevel.BODY) {
            text.append("\nHeaders:\n").append(headers);
        }
        return text;
    }

    private static String bodyToString(RequestBody body) {
        if (body == null) {
            return "";
        }
        try (Buffer buffer = new Buffer()) {
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "(body not readable: " + e.getMessage() + ")";
        }
    }

    /**
     * Writes the whole text as one log entry, whereas the library's printer draws a border and
     * splits the text into short lines; logcat cuts off an entry longer than about 4 KB.
     */
    private static void print(LoggingInterceptor.Builder config, boolean isRequest, String text) {
        String tag = config.getTag(isRequest);
        LogSink sink = config.getLogger();
        if (sink != null) {
            sink.log(config.getPriority(), tag, text);
        } else {
            Log.println(config.getPriority(), tag, text);
        }
    }
}
