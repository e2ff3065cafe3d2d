// Stand-in for CustomActivityOnCrash as bundled in MVVMHabit (me.goldze.mvvmhabit, not served): an uncaught-
// exception handler that opens the configured error activity with the crash details, and the calls that error
// activity makes (read the details and the configuration, restart or close the app).
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.Deque;

import me.goldze.mvvmhabit.utils.AppUtils;
import me.goldze.mvvmhabit.utils.Utils;

public final class CustomActivityOnCrash {
    private static final String EXTRA_CONFIG = "me.goldze.mvvmhabit.crash.EXTRA_CONFIG";
    private static final String EXTRA_STACK_TRACE = "me.goldze.mvvmhabit.crash.EXTRA_STACK_TRACE";
    private static final String EXTRA_ACTIVITY_LOG = "me.goldze.mvvmhabit.crash.EXTRA_ACTIVITY_LOG";
    private static final int MAX_ACTIVITY_LOG = 50;

    private static CaocConfig config = new CaocConfig();
    private static final Deque<String> activityLog = new ArrayDeque<>();
    private static long lastCrashAt;
    private static boolean installed;

    private CustomActivityOnCrash() {
    }

    static void install(CaocConfig newConfig) {
        config = newConfig;
        if (installed) {
            return;
        }
        installed = true;
        Context context = Utils.getContext();
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new ActivityLog());
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Unlike the library's handler, this one ignores backgroundMode and does not check whether
        // the crash came from the error activity itself.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            long now = System.currentTimeMillis();
            // The last crash time lives only in this static field, so it is lost when the process
            // is killed below; the library keeps it in SharedPreferences, so its minimum interval
            // also holds across restarts.
            boolean tooSoon = now - lastCrashAt < config.minTimeBetweenCrashesMs;
            lastCrashAt = now;
            if (!config.enabled || config.errorActivityClass == null || tooSoon) {
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
                return;
            }
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            // the application running now (a process may create a new one after this was installed)
            Context current = Utils.getContext() != null ? Utils.getContext() : context;
            Intent intent = new Intent(current, config.errorActivityClass);
            intent.putExtra(EXTRA_STACK_TRACE, trace.toString());
            intent.putExtra(EXTRA_CONFIG, config);
            if (config.trackActivities) {
                intent.putExtra(EXTRA_ACTIVITY_LOG, activityLogText());
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            current.startActivity(intent);
            Process.killProcess(Process.myPid());
        });
    }

    public static CaocConfig getConfigFromIntent(Intent intent) {
        CaocConfig fromIntent = (CaocConfig) intent.getSerializableExtra(EXTRA_CONFIG);
        // Falls back to the configuration in force when the intent carries none, whereas the
        // library returns the extra as it is, which can be null.
        return fromIntent != null ? fromIntent : config;
    }

    /** The version, device, stack trace and (when tracked) the recent activity events, as one text. */
    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        StringBuilder details = new StringBuilder();
        details.append("Build version: ").append(AppUtils.getVersionName(context)).append('\n');
        details.append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(" (Android ").append(Build.VERSION.RELEASE).append(")\n\n");
        details.append("Stack trace:\n");
        String trace = intent.getStringExtra(EXTRA_STACK_TRACE);
        details.append(trace == null ? "" : trace);
        String log = intent.getStringExtra(EXTRA_ACTIVITY_LOG);
        if (log != null) {
            details.append("\nUser actions:\n").append(log);
        }
        return details.toString();
    }

    public static void restartApplication(Activity activity, CaocConfig config) {
        Intent intent = new Intent(activity, config.getRestartActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finish();
        activity.startActivity(intent);
        Process.killProcess(Process.myPid());
    }

    public static void closeApplication(Activity activity, CaocConfig config) {
        activity.finish();
        Process.killProcess(Process.myPid());
    }

    private static synchronized void log(Activity activity, String event) {
        if (activityLog.size() >= MAX_ACTIVITY_LOG) {
            activityLog.removeFirst();
        }
        // Entries carry no timestamp, unlike the library's log lines, which start with the date.
        activityLog.addLast(activity.getClass().getSimpleName() + " " + event);
    }

    private static synchronized String activityLogText() {
        StringBuilder text = new StringBuilder();
        for (String line : activityLog) {
            text.append(line).append('\n');
        }
        return text.toString();
    }

    private static class ActivityLog implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            log(activity, "created");
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            log(activity, "resumed");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            log(activity, "paused");
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            log(activity, "destroyed");
        }
    }
}
