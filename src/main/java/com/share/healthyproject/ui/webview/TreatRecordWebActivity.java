package com.share.healthyproject.ui.webview;

import android.os.Bundle;
import android.text.TextUtils;

import com.share.healthyproject.utils.UrlBuilder2;

public class TreatRecordWebActivity extends BaseWebViewActivity {
    private String routeUrl = "";
 @Override
    public void onTitleApplied() {
        binding.titleText.setText(pageTitle);
    }

    @Override
    public void onPageFinished() { binding.titleText.setText(pageTitle); }

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) { url = bundle.getString("WEB_URL");  }
    }

    @Override
    public void initData() {
        agentWeb.getUrlLoader().loadUrl(url);
    }

    /**
     * From /identifyResult with history, the mssList URL for the current type goes to viewModel.getUrlLiveData()
     * before going back. Any other page, or no history, closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (bridgeWebView.canGoBack()) {
            if (TextUtils.equals(currentRoute, "/identifyResult")) {
                routeUrl = UrlBuilder2.INSTANCE.getHashUrl("/mssList?type=" + gotoMssType);
                viewModel.getUrlLiveData().set(routeUrl);
                bridgeWebView.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
