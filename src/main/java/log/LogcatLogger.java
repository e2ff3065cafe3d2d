/*
 * Sends log calls to Android Logcat. log first merges the message and any throwable into one
 * string, treating an empty message as absent and dropping the call when there is neither a
 * message nor a throwable. logChunked then splits that string into fixed-length pieces, and
 * printByPriority sends each piece to the Log method that matches the priority.
 */
package log;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Description:日志处理实现：采用系统LOG处理
 */
public class LogcatLogger implements Logger2 {

    /**
     * Counted in chars of the Java string. A longer message is printed as several consecutive
     * entries under the same tag.
     */
    private static final int MAX_SEGMENT_LENGTH = 4000;


    private String stackTraceToString(Throwable throwable) {
        // Only the initial capacity; the StringWriter grows to fit traces of any length.
        int stringBufferSize = 256;
        StringWriter sw = new StringWriter(stringBufferSize);
        PrintWriter pw = new PrintWriter(sw, false);
        throwable.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    private void printByPriority(int priority, @NonNull String tag, @NonNull String msg) {
        switch (priority) {

            case Log.VERBOSE:
                Log.v(tag, msg);
                break;
            case Log.DEBUG:
                Log.d(tag, msg);
                break;

            case Log.INFO:
                Log.i(tag, msg);
                break;

            case Log.WARN:
                Log.w(tag, msg);
                break;

            case Log.ERROR:
                Log.e(tag, msg);
                break;

            case Log.ASSERT:
                Log.wtf(tag, msg);
                break;
            // Any priority outside the six Log constants is printed at verbose level.
            default:
                Log.v(tag, msg);
                break;

        }
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        // An empty message is turned into null, so a call with only a throwable prints just the
        // stack trace, with no leading blank line.
        if (message != null && message.length() == 0) {
            message = null;
        }
        if (message == null) {
            if (throwable == null) {
                return; // Swallow message if it's null and there's no throwable.
            }
            message = stackTraceToString(throwable);
        } else {
            if (throwable != null) {
                message = message + "\n" + stackTraceToString(throwable);
            }
        }


        logChunked(priority, tag, message);
    }

    public void logChunked(int priority, String tag, String message) {

        // Example: a 9000-char message gives chunkCount 2. The loop prints chars 0–4000 and
        // 4000–8000, then the last 1000 chars are printed below it. The message must be non-null,
        // which log guarantees.
        int chunkCount = (message.length() / MAX_SEGMENT_LENGTH);

        if (chunkCount > 0) {
            //超过最大长度，分段打印
            int i;
            int start = 0;
            int end;
            for (i = 0; i < chunkCount; i++) {
                end = start + MAX_SEGMENT_LENGTH;
                String segment = message.substring(start, end);

                printByPriority(priority, tag, segment);
                start = end;
            }

            String last = message.substring(start, message.length());
            printByPriority(priority, tag, last);

        } else {
            printByPriority(priority, tag, message);
        }
    }
}
