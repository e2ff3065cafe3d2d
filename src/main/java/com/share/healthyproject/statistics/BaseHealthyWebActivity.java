/*
 * Adds the same stay-time reporting to the web-view activity. onResume records the start time, and
 * onPause passes it to PageStatistics with the current time, the page name and the extra.
 */
package com.share.healthyproject.statistics;

import android.text.TextUtils;

import com.share.healthyproject.ui.webview.BaseWebViewActivity;

/**
 * 网页页面的数据埋点，页面进入时的时间戳，PageName
 */
public abstract class BaseHealthyWebActivity extends BaseWebViewActivity {
    private Long startTime = 0L;
    /**当前页面名称**/
    private String pageName = "";
    /**当前页面附加信息**/
    private String pageExtra = "";

    public  void setPageInfo(String name, String extra){
        pageName = name;
        pageExtra = extra;
    }

    public  void setPageExtra(String extra){
        pageExtra = extra;
    }

    public  void setPageName(String name){
        pageName = name;
    }

    @Override
    public void onPause() {
        super.onPause();
        // An empty name, the default, skips reporting, so each subclass must name its page through
        // setPageInfo or setPageName.
        if (!TextUtils.isEmpty(pageName)){
            PageStatistics.reportPageStay(startTime, System.currentTimeMillis(), pageName, pageExtra);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }
}
