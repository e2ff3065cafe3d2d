// Stand-in for Umeng's MobclickAgent (com.umeng.analytics); see UMConfigure: nothing is collected
// or sent, so there is nothing to save when the process ends.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onKillProcess(Context context) {
    }
}
