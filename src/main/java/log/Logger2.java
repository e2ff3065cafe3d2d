/*
 * A single-method logging sink; LogcatLogger implements it for Logcat.
 */
package log;

/**
 * Description: 日志处理2
 */
public interface Logger2 {

    void log(int priority, String tag, String message, Throwable t);

}
