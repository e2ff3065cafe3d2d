/*
 * Static logging facade over the Logger library. A static initializer replaces any registered
 * adapters with one Android adapter that prints in a pretty format with thread info, ten stack
 * frames and the tag "blive". Each method then forwards one message at one level under a sub-tag.
 * The public enable flag is checked twice: once by each method before it calls Logger, and once by
 * the adapter's isLoggable.
 */
package com.baijiayun.blive.utils;

import android.text.TextUtils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import androidx.annotation.Nullable;

public class BLiveLogger {

    /**
     * Read on every call rather than cached, so flipping it at runtime takes effect on the next
     * message.
     */
    public static boolean enable = true;

    static {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(10)
                .tag("blive")
                .build();

        // Clearing first makes this adapter the only one, so each message prints once even if
        // adapters were added earlier.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return enable;
            }
        });
    }

    public static void i(String msg) {
        if (enable) {
            Logger.t(TAG).i(msg);
        }
    }

    public static void d(String msg) {
        if (enable) {
            Logger.t(TAG).d(msg);
        }
    }

    public static void e(String msg) {
        if (enable) {
            Logger.t(TAG).e(msg);
        }
    }

    public static void w(String msg) {
        if (enable) {
            Logger.t(TAG).w(msg);
        }
    }

    public static void v(String msg) {
        if (enable) {
            Logger.t(TAG).v(msg);
        }
    }

    public static void wtf(String msg) {
        if (enable) {
            Logger.t(TAG).wtf(msg);
        }
    }

    public static void json(String tag, String jsonStr) {
        if (enable) {
            Logger.t(tag).json(jsonStr);
        }
    }

    public static void d(String tag, String msg) {
        if (enable) {
            // An empty or null tag falls back to TAG, "BLive"; json and w(tag, msg) pass their tag
            // unchecked.
            Logger.t(TextUtils.isEmpty(tag) ? TAG : tag).d(msg);
        }
    }

    public static void e(String tag, String msg) {
        if (enable) {
            Logger.t(TextUtils.isEmpty(tag) ? TAG : tag).e(msg);
        }
    }

    public static void e(String message, Exception e) {
        if (enable) {
            Logger.t(TAG).e(message, e);
        }
    }

    public static void e(Exception e) {
        if (enable) {
            // Passes the exception's message with its cause, not the exception itself, so the
            // exception's own trace is not logged and a null cause is passed as null.
            Logger.t(TAG).e(e.getMessage(), e.getCause());
        }
    }

    public static void w(String tag, String msg) {
        if (enable) {
            Logger.t(tag).w(msg);
        }
    }

    private static final String TAG = "BLive";

}
