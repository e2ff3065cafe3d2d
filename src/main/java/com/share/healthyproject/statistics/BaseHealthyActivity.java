/*
 * Measures how long an activity stays resumed and reports it. onResume stamps the time, and
 * onPause sends that start, the current time, the page name and the extra to PageStatistics. A
 * subclass must set a non-empty page name before pausing, or nothing is reported.
 */
package com.share.healthyproject.statistics;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class BaseHealthyActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity<V, VM> {
    private Long startTime = 0L;
    /**
     * 当前页面名称
     */
    private String pageName = "";
    /**
     * 当前页面附加信息
     */
    private String pageExtra = "";

    public void setPageInfo(String name, String extra) {
        pageName = name;
        pageExtra = extra;
    }

    public void setPageExtra(String extra) {
        pageExtra = extra;
    }

    public void setPageName(String name) {
        pageName = name;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The extra may stay empty; only the name decides whether the stay is reported.
        if (!TextUtils.isEmpty(pageName)) {
            PageStatistics.reportPageStay(startTime, System.currentTimeMillis(), pageName, pageExtra);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }
}
