// Stand-in for the vendor log library's DiskFormatDecorator (com.zalrerex.liblog.logger.decorator):
// writes each line, with its course, to the log file under diskPath through Mars xlog.
package com.zalrerex.liblog.logger.decorator;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;
import com.zalrerex.liblog.CourseInfo;
import com.zalrerex.liblog.interfaces.ICommitable;
import com.zalrerex.liblog.interfaces.ILifeStyle;

public class DiskFormatDecorator implements FormatDecorator, ICommitable, ILifeStyle {

    private static final String TAG = "ZalreRex";

    private DiskFormatDecorator(String diskPath) {
        Xlog.open(true, 0, 0, "", diskPath, "zalrerex", "");
        Log.setLogImp(new Xlog());
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, CourseInfo info, String message) {
        String line = info == null ? message : info + " " + message;
        Xlog.logWrite2(priority, TAG, "", "", 0, android.os.Process.myPid(), android.os.Process.myTid(),
                android.os.Looper.getMainLooper().getThread().getId(), line);
    }

    @Override
    public void commit() {
        Log.appenderFlush(false);
    }

    @Override
    public void release() {
        commit();
        Log.appenderClose();
    }

    public static class Builder {
        private String diskPath = "";

        public Builder diskPath(String diskPath) {
            this.diskPath = diskPath;
            return this;
        }

        public DiskFormatDecorator build() {
            return new DiskFormatDecorator(diskPath);
        }
    }
}
