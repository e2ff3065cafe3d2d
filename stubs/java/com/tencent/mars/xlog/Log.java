// Stand-in for Mars xlog's Log (com.tencent.mars.xlog), a native logger on Android: it hands the
// flush and close calls to the installed LogImp (the app installs Xlog, which writes a text file).
package com.tencent.mars.xlog;

public class Log {

    public interface LogImp {
        void appenderFlush(boolean isSync);

        void appenderClose();
    }

    private static LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static LogImp getImpl() {
        return logImp;
    }

    public static void appenderFlush(boolean isSync) {
        if (logImp != null) {
            logImp.appenderFlush(isSync);
        }
    }

    public static void appenderClose() {
        if (logImp != null) {
            logImp.appenderClose();
        }
    }
}
