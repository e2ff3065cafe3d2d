/*
 * Hosts a disease page in the shared web-view base, loading the link carried by a Diseases
 * parcelable and titling it with the disease type or name. initParam must run first, because
 * initData, onInitViews and the share code all read the url, diseases and pageTitle it sets. The
 * share button builds a ShareBean whose texts and link depend on the current route. JS bridge
 * "goSickinformation" messages either open the profile editor and mark the page for reload on
 * resume, or mark the report as ready. goBack uses reportReady and showExitTip to show an exit tip
 * once on the result and patients routes before leaving.
 */
package com.share.healthyproject.ui.webview;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.share.healthyproject.global.GlobalParams;
import com.share.healthyproject.share.ShareBean;
import com.share.healthyproject.ui.disease.bean.Diseases;
import com.share.healthyproject.ui.roster.ModifyInfoActivity;
import com.share.healthyproject.utils.UrlBuilder;
import com.share.healthyproject.widget.popupview.CommonTipPopView;

import androidx.annotation.NonNull;

import app.share.wechat.ClickThrottle;
import app.share.wechat.ShareHelper;
import app.ui.tips.TipPopups;

import me.goldze.mvvmhabit.bus.Messenger;

public class CommonDiseaseWebActivity extends BaseWebViewActivity {

    /**
     * Parcelable read from the "DISEASE" extra; it supplies the page link, the name or type used
     * as title, and the share icon.
     */
    public Diseases diseases;

    public String diseaseName;

    /**
     * Cleared after the first exit tip, so a later back press on the same route leaves without
     * asking again.
     */
    public boolean showExitTip = true;

    @NonNull
    private ShareBean buildShareBean() {
        ShareBean shareBean = this.shareBean;
        if (shareBean == null) {
            shareBean = new ShareBean();
        }
        String shareUrl;
        // The route picks the texts and the shareType value: /inquiry gives 1, /acupoints gives 3,
        // and any other route gives 2.
        if (TextUtils.equals(currentRoute, "/inquiry")) {
            shareBean.setShareTitle("【" + diseaseName + "】自测");
            shareBean.setShareDesc("收下这份暖暖的关心，赶紧测一测吧");
            shareBean.setSharePopupContent("【" + diseaseName + "】自测\n收下这份暖暖的关心，赶紧测一测吧");
            // Joins with "&", which assumes url already has a query string; the title is
            // URL-encoded.
            shareUrl = url + "&titleText=" + Uri.encode(pageTitle) + "&WXuserid=" + getPersonId() + "&shareType=1";
        } else if (TextUtils.equals(currentRoute, "/acupoints")) {
            shareBean.setShareTitle("【" + diseaseName + "】有区别");
            shareBean.setShareDesc("同病不同治，治疗方法你用对了吗？");
            shareBean.setSharePopupContent("【" + diseaseName + "】有区别\n同病不同治，治疗方法你用对了吗？");
            shareUrl = url + "&titleText=" + Uri.encode(pageTitle) + "&WXuserid=" + getPersonId() + "&shareType=3";
        } else {
            shareBean.setShareTitle("【" + diseaseName + "】专属调理方案");
            shareBean.setShareDesc("对付" + diseaseName + "的方法，就在这里啦");
            shareBean.setSharePopupContent("【" + diseaseName + "】专属调理方案\n对付" + diseaseName + "的方法，就在这里啦");
            // Any other route builds a new hash URL from currentRoute instead of appending to url;
            // the current time is added, so two shares of the same report get different links.
            shareUrl = UrlBuilder.of(currentRoute)
                    .addParam("id", reportId)
                    .addParam("titleText", pageTitle)
                    .addParam("WXuserid", getPersonId())
                    .addParam("timestamp",System.currentTimeMillis()+"")
                    .addParam("shareType", 2 + "")
                    .buildHashUrl();
        }
        shareBean.setDiseaseName(diseaseName);
        shareBean.setShareUrl(shareUrl);
        // Needs diseases to be set, which initParam does.
        shareBean.setShareIconUrl(diseases.getIconUrl());
        return shareBean;
    }



    @Override
    public void onInitViews() {
        binding.rightText.setText(pageTitle);
        setShareRightView(this::onShareClick);
        TipPopups.INSTANCE.showInfoSourceTipIfNeeded();
    }

    private void onShareClick(View view){
        // A click that ClickThrottle reports as fast within a 500 ms window is dropped, so a
        // double tap does not open two share panels.
        if(ClickThrottle.INSTANCE.isFastClick(500L)){
            return;
        }
        // With no route yet, nothing is shared, because both the texts and the link depend on the
        // route.
        if(!TextUtils.isEmpty(currentRoute)) {
            ShareBean shareBean = buildShareBean();
            ShareHelper shareHelper = new ShareHelper();
            shareHelper.showShareCenter(shareBean, currentRoute);
        }
    }

    @Override
    public void onTitleApplied() {
        binding.rightText.setText(pageTitle);
        // The right-side layout is hidden only on /patients.
        binding.rightLayout.setVisibility(TextUtils.equals("/patients", currentRoute) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {
        agentWeb.getUrlLoader().loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set when the profile editor was opened from the page; reloading once on return lets the
        // page show the edited info, and clearing the flag stops later resumes from reloading.
        if (reloadOnResume) {
            bridgeWebView.reload();
            reloadOnResume = false;
        }
    }

    @Override
    public void initParam() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            diseases = extras.getParcelable("DISEASE");
            url = diseases.getJumpLinkUrl();
        }
        // Name and then type are checked, so a non-empty type overrides the name: name "A" with
        // type "B" gives "B" as the title.
        if (!TextUtils.isEmpty(diseases.getDiseasesName())) {
            diseaseName = diseases.getDiseasesName();
        }
        if (!TextUtils.isEmpty(diseases.getDiseasesType())) {
            diseaseName = diseases.getDiseasesType();
        }
        pageTitle = diseaseName;
    }

    @Override
    public void handleUnknownMessage(String handlerName, JSONObject data, com.xiaomao.jsbridge.CallBackFunction callBackFunction) {
        switch (handlerName) {
            case "goSickinformation":
                // Type 1 opens the editor. Any type other than 1 or 2, including a missing one
                // that getIntValue reads as 0, shows the report-ready tip and sets reportReady,
                // which stops goBack from showing exit tips.
                int type = data.getIntValue("type");
                if (type == 1) {
                    reloadOnResume = true;
                    Bundle bundle = new Bundle();
                    // Opens the editor with INFO_TYPE 4 and its share option turned off.
                    bundle.putInt("INFO_TYPE", 4);
                    bundle.putBoolean("INFO_SHOW_SHARE", false);
                    viewModel.startActivity(ModifyInfoActivity.class, bundle);
                } else if (type == 2) {
                    if (TextUtils.isEmpty(pageTitle)) {

                    }
                } else {
                    TipPopups.INSTANCE.showReportReadyTip();
                    reportReady = true;
                }
                break;
        }
    }

    @Override
    public void goBack() {
        // The home report refresh is broadcast only when the shared archive is the current user's
        // archive.
        if(shareBean!=null&& TextUtils.equals(GlobalParams.getUserArchivesId(), shareBean.getArchivesId())){
            Messenger.getDefault().send("DISEASE_REPORT", "FRESH_HOME_REPORT");
        }
        if (currentRoute.equals("/sickresult")) {
            // On /sickresult, the first back press before the report is ready shows a tip whose
            // confirm asks the page to go back through webGoBack; a later press finishes.
            if (showExitTip && !reportReady) {
                TipPopups.INSTANCE.showExitResultPageTipPopup(new ExitResultConfirmListener());
                showExitTip = false;
            } else {
                finish();
            }
        } else if (currentRoute.equals("/patients")) {
            // On /patients, cancelling the tip steps back in web history; a later back press steps
            // back or, with no history, finishes.
            if (showExitTip && !reportReady) {
                TipPopups.INSTANCE.showExitSelectPerson(new SelectPersonExitListener());
                showExitTip = false;
            } else {
                if (bridgeWebView.canGoBack()) {
                    bridgeWebView.goBack();
                } else {
                    finish();
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Callback for webGoBack; it only logs the page's reply.
     */
    private static void logResponse(String response) {
        LogUtils.dTag("bll", "reponse data from js " + response);
    }

    public class ExitResultConfirmListener implements CommonTipPopView.ConfirmListener {
        @Override
        public void onConfirm() {
            bridgeWebView.callHandler("webGoBack", "", CommonDiseaseWebActivity::logResponse);
        }
    }

    public class SelectPersonExitListener implements CommonTipPopView.CancelListener {
        @Override
        public void onCancel() {
            // With no web history, cancelling leaves the page where it is.
            if (bridgeWebView.canGoBack()) {
                bridgeWebView.goBack();
            }
        }
    }

}
