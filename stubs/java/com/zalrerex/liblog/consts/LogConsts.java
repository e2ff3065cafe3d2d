// Stand-in for the vendor log library's LogConsts (com.zalrerex.liblog.consts): where logs go.
package com.zalrerex.liblog.consts;

public class LogConsts {
    /** Folder of the local log files; the app sets it. */
    public static String localDiskPath = "";
    /** Address of the log service; the service's config sets it. */
    public static String URL = "";
}
