// Stand-in for Mars xlog's Xlog (com.tencent.mars.xlog), a native appender on Android: open() sets
// the log file (logDir/namePrefix.log, plain text), logWrite2 appends one line, flush/close act on it.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {

    private static final String[] LEVELS = {"V", "D", "I", "W", "E", "F", "N"};
    private static Writer writer;

    public static synchronized void open(boolean isLoadLib, int level, int mode, String cacheDir,
                                         String logDir, String namePrefix, String pubKey) {
        close();
        try {
            File dir = new File(logDir);
            dir.mkdirs();
            writer = new FileWriter(new File(dir, namePrefix + ".log"), true);
        } catch (IOException e) {
            writer = null;
        }
    }

    public static synchronized void logWrite2(int level, String tag, String filename, String funcname,
                                              int line, int pid, long tid, long maintid, String log) {
        if (writer == null) {
            return;
        }
        String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        String lv = level >= 0 && level < LEVELS.length ? LEVELS[level] : String.valueOf(level);
        try {
            writer.write("[" + lv + "][" + when + "][" + pid + ", " + tid + (tid == maintid ? "*" : "")
                    + "][" + tag + "][" + filename + ", " + funcname + ", " + line + "][" + log + "\n");
        } catch (IOException e) {
            // a failed write is dropped, as the native appender does
        }
    }

    private static synchronized void close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }

    @Override
    public void appenderFlush(boolean isSync) {
        synchronized (Xlog.class) {
            if (writer != null) {
                try {
                    writer.flush();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public void appenderClose() {
        close();
    }
}
