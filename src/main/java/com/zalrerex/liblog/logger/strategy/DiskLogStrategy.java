/*
 * Writes log records to files through Mars Xlog: the constructor opens the appender at the given
 * path and file name and installs Xlog behind Log, log writes records, and release flushes before
 * closing.
 */
package com.zalrerex.liblog.logger.strategy;

import android.os.Looper;

import com.zalrerex.liblog.interfaces.ICommitable;
import com.zalrerex.liblog.interfaces.ILifeStyle;
import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

public class DiskLogStrategy implements LogStrategy, ICommitable, ILifeStyle {

    public DiskLogStrategy(String logPath, String fileName) {
        boolean isReady = true;
        Xlog.open(isReady, 0, 0, "", logPath, fileName, "");
        Log.setLogImp(new Xlog());
    }

    @Override
    public void commit() {
        Log.appenderFlush(false);
    }

    @Override
    public void log(int priority, String tag, String message) {
        // The process id, the calling thread's id and the main thread's id are attached to every
        // record.
        Xlog.logWrite2(priority, tag,
                "", "",
                0, android.os.Process.myPid(),
                android.os.Process.myTid(),
                Looper.getMainLooper().getThread().getId(), message);
    }

    @Override
    public void release() {
        commit();
        Log.appenderClose();
    }
}
