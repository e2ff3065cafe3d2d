// Stand-in for MVVMHabit's BaseApplication (me.goldze.mvvmhabit, not served): the application base that makes
// the application context available to the framework's utilities.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
