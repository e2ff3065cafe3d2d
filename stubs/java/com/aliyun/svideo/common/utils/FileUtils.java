// Stand-in for the Aliyun svideo common module's FileUtils (com.aliyun.svideo.common.utils).
package com.aliyun.svideo.common.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /** The app's own external files dir, or its internal files dir when there is none. */
    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
