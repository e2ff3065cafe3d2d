/*
 * Hosts a web page loaded from the "WEB_URL" extra and sets the title bar icons by route. Back
 * handling depends on the route, the "from_location" extra, the inherited popUpsEnabled and
 * listCount, and the right-side title text. JS bridge messages broadcast refresh tokens through
 * Messenger or open the habit share panel. onBackPressed is routed to goBack, so the system back
 * key and the toolbar back button behave the same way.
 */
package com.share.healthyproject.ui.webview;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.XPopup;
import com.share.healthyproject.R;
import com.share.healthyproject.jPush.PushHelper;
import com.share.healthyproject.share.ShareBean;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.utils.UrlBuilder2;
import com.share.healthyproject.widget.popupview.CommonTipPopView;

import app.share.wechat.ClickThrottle;
import app.share.wechat.ShareHelper;

import me.goldze.mvvmhabit.bus.Messenger;

public class PhysicalWebActivity extends BaseWebViewActivity {
    /**
     * Entry source from the extras; "banner" and "mine" change how the result and report routes
     * exit. It may be null when the extra is absent, which TextUtils.equals tolerates.
     */
    private String fromLocation = "";

    @Override
    public void onTitleApplied() {
        if (!TextUtils.isEmpty(pageTitle)) {
            binding.rightText.setText(pageTitle);
        }
        // Both branches set the same back icon; only routes other than these two also tint it
        // white.
        if (TextUtils.equals("/allHistoryS", currentRoute)
                ||TextUtils.equals("/simpleVersionResult", currentRoute)) {
            binding.backImage.setImageResource(R.drawable.ic_back);
        } else {
            binding.backImage.setImageResource(R.drawable.ic_back);
            binding.backImage.setColorFilter(Color.parseColor("#ffffff"));
        }
        // The share icon is hidden on /solarquestion and /allHistoryS and shown tinted white
        // everywhere else.
        if(TextUtils.equals("/solarquestion", currentRoute)
        ||TextUtils.equals("/allHistoryS",currentRoute)){
            setRightIconVisibleRes(false,R.drawable.bad_habit_share_ic);
        }else {
            setRightIconStyle(true,R.drawable.bad_habit_share_ic,"#ffffff");
        }
    }

    private void goBackOrFinish(){
        if (bridgeWebView.canGoBack()) {
            bridgeWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Confirm action of the exit tip: it clears the inherited goH5Type flag before navigating
     * away.
     */
    private void resetAndGoBack() {
        goH5Type = false;
        goBackOrFinish();
    }

    @Override
    public void onReloadEvent() {
        // The reload event serves as the share trigger here; taps within the 500 ms throttle
        // window are ignored, and the bean's link becomes its share URL.
        if(ClickThrottle.INSTANCE.isFastClick(500L)){
            return;
        }
        if(shareBean!=null){
            shareBean.setShareUrl(shareBean.getLink());
            new ShareHelper().showHabitShare(shareBean);
        }
    }

    public void showExitTip() {
        // Confirm runs resetAndGoBack and cancel does nothing; the tip takes the title bar colour
        // only when one is set.
        CommonTipPopView commonTipPopView = new CommonTipPopView(this, "温馨提示", "一旦离开，将不保存问卷记录，请谨慎操作哦～", "取消", "确定", this::resetAndGoBack, null, true);
        if (titleBarColor != null) {
            commonTipPopView.setTextColor(Color.parseColor(titleBarColor));
            commonTipPopView.setBackColor(Color.parseColor(titleBarColor));
        }
        // Cannot be dismissed by tapping outside, and it is destroyed when dismissed, so each call
        // builds a fresh tip.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(commonTipPopView)
                .show();
    }

    @Override
    public void initData() {
        agentWeb.getUrlLoader().loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void initParam() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("WEB_URL");
            fromLocation = extras.getString("from_location");
        }
    }

    @Override
    public void handleUnknownMessage(String handlerName, JSONObject data, com.xiaomao.jsbridge.CallBackFunction callBackFunction) {
        switch (handlerName) {
            // articleShare does the same as onReloadEvent but without the click throttle.
            case "onSelectPhysicalEvent":
                Messenger.getDefault().send("PHYSICAL_REPORT", "FRESH_HOME_REPORT");
                break;
            case "onSelectPhysicalArchives":
                Messenger.getDefault().send("PHYSICAL_ARCHIVES_REPORT","PHYSICAL_ARCHIVES_REPORT");
                break;
            case "articleShare":
                if(shareBean!=null){
                    shareBean.setShareUrl(shareBean.getLink());
                    new ShareHelper().showHabitShare(shareBean);
                }
                break;
            default:
                break;
        }
    }

    private static void logResponse(String response) {
        LogUtils.dTag("bll", "reponse data from js " + response);
    }

    @Override
    public void goBack() {
        // A right-side title equal to this fixed label finishes the page whatever the route.
        if ("查询结果".equals(binding.rightText.getText().toString())) {
            finish();
        }else if(TextUtils.equals(currentRoute,"/testResult")){
            // On /testResult with pop-ups enabled, a banner entry finishes, a "mine" entry loads
            // the history route, and other entries ask the page to go back through webGoBack.
            if(popUpsEnabled){
                if (TextUtils.equals(fromLocation,"banner")){
                    finish();
                } else if (TextUtils.equals(fromLocation,"mine")) {
                    agentWeb.getUrlLoader().loadUrl(UrlBuilder2.INSTANCE.getHashUrl("/allHistoryS"));
                } else {
                    bridgeWebView.callHandler("webGoBack", "", PhysicalWebActivity::logResponse);
                }
            }else {
                goBackOrFinish();
            }
        } else {
            // A listCount of 2 is checked before the route, so it wins even on /systems.
            if (listCount == 2) {
                goBackOrFinish();
            } else if (TextUtils.equals(currentRoute, "/systems") || TextUtils.equals(currentRoute, "/system")) {
                // /systems and /system ask before leaving, because their confirm action steps back
                // and clears goH5Type.
                showExitTip();
            } else if(TextUtils.equals(currentRoute,"/solarReport")){
                if (TextUtils.equals(fromLocation,"mine")) {
                    agentWeb.getUrlLoader().loadUrl(UrlBuilder2.INSTANCE.getHashUrl("/allHistoryS"));
                } else {
                    // Starts MainActivity before finishing when PushHelper reports it is not open.
                    if (!PushHelper.INSTANCE.isMainActivityOpen()) {
                        startActivity(MainActivity.class);
                    }
                    finish();
                }
            }else if(TextUtils.equals(currentRoute,"/solarquestion")){
                goBackOrFinish();
            }else {
                finish();
            }
        }
    }


}
