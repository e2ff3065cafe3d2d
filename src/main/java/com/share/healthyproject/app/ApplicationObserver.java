/*
 * Restores the login token from SharedPreferences when the app returns to the foreground and
 * GlobalParams no longer holds one. The first ON_START after this observer is created is skipped.
 * On later starts, the cached WESHAREAUTH_TOKEN and the HAS_USER_INFO flag are copied into
 * GlobalParams.
 */
package com.share.healthyproject.app;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtils;
import com.share.healthyproject.global.GlobalParams;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 说明：观察应用的生命周期，返回前台时，如果Token被清除再尝试读缓存获取
 */
public class ApplicationObserver implements LifecycleObserver {

    private Boolean isForeground = false;

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackground() {
        LogUtils.e("ApplicationObserver", "[LifecycleChecker]: app moved to background");
    }

    /**
     * 应用不可见->可见时调用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForeground() {
        //首次进入前台时不读取
        if (isForeground) {
            //Token为空时才从缓存恢复
            if (TextUtils.isEmpty(GlobalParams.getToken())) {
                String token = SPUtils.getInstance().getString("WESHAREAUTH_TOKEN");
                // An empty cached token leaves GlobalParams unchanged, but the user-info flag
                // below is still copied.
                if(!TextUtils.isEmpty(token)){
                    GlobalParams.setToken(token);
                }
                //尝试获取是否填写过用户信息
                GlobalParams.setHasUserInfo(SPUtils.getInstance().getInt("HAS_USER_INFO"));
            }
        }
        // This is set after the check, so only the first start is skipped.
        isForeground = true;
        LogUtils.e("ApplicationObserver", "[LifecycleChecker]: app moved to foreground");
    }

}
