package com.share.healthyproject.ui.webview;

import android.os.Bundle;
import android.text.TextUtils;

import com.share.healthyproject.utils.UrlHelper;

public class TreatRecordWebActivity extends BaseWebViewActivity {
    private String routeUrl = "";
 @Override
    public void onReceivedTitle() {
        binding.tvTitle.setText(webTitle);
    }

    @Override
    public void onPageFinished() { binding.tvTitle.setText(webTitle); }

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) { webUrl = bundle.getString("WEB_URL");  }
    }

    /**
     * From /identifyResult with history, the mssList URL for the current type goes to viewModel.getUrl().k
     * before going back. Any other page, or no history, closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            if (TextUtils.equals(currentPath, "/identifyResult")) {
                routeUrl = UrlHelper.Path.buildUrl("/mssList?type=" + type);
                viewModel.getUrl().set(routeUrl);
                binding.webView.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
