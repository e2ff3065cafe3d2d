// Stand-in for the Aliyun player demo's ScreenUtils (com.aliyun.player.aliyunplayerbase.util).
package com.aliyun.player.aliyunplayerbase.util;

import android.content.Context;

public class ScreenUtils {

    /** The screen's width in pixels. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
