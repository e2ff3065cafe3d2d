// Stand-in for the vendor log library's Utils (com.zalrerex.liblog.logger).
package com.zalrerex.liblog.logger;

public class Utils {

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
