/*
 * Hosts a general web page whose url, title, check-more flag and jump type come from intent
 * extras. When the title matches a fixed label, the title bar shows an archive user name, taken
 * from the cached archive and updated by "TOKEN_CHOOSE_USER" messages. Base-class events open the
 * roster, an info tip or an add-archive prompt. goBack chooses between a history step, an exit tip
 * and finishing, based on the title, goH5Type, listCount and checkMoreFlag.
 */
package com.share.healthyproject.ui.webview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.share.healthyproject.data.bean.HomeUserBeanItem;
import com.share.healthyproject.ui.disease.pop.InfoSourceTipPop;
import com.share.healthyproject.ui.roster.ModifyInfoActivity;
import com.share.healthyproject.ui.roster.RoasterActivity;
import com.share.healthyproject.utils.UserArchivesCache;
import com.share.healthyproject.widget.popupview.CommonTipPopView;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;

public class WebActivity extends BaseWebViewActivity {

    public String title;
    public String checkMoreFlag;
    private int jumpType;

    @Override
    public void onInitViews() {

        binding.rightText.setText(title);
        // jumpType is 0 when the extra is absent, which hides the right icon.
        setRightIconVisible(jumpType == 10002);

        // The cached archive user fills the title-bar name at start; later choices arrive through
        // the Messenger registration below.
        HomeUserBeanItem homeUserBeanItem = (HomeUserBeanItem) SPUtils.getInstance().getObject("USER_ARCHIVES_INFO");
        if (homeUserBeanItem != null) {
            showUserName(homeUserBeanItem.getUserName());
        }

        // Registered with this activity as receiver; each chosen user updates the shown name
        // through onUserChosen.
        Messenger.getDefault().register(this, "TOKEN_CHOOSE_USER", HomeUserBeanItem.class, this::onUserChosen);
    }

    private void onUserChosen(HomeUserBeanItem homeUserBeanItem) {
        showUserName(homeUserBeanItem.getUserName());
    }

    @Override
    public void onTitleApplied() {
        binding.rightText.setText(pageTitle);
    }

    @Override
    public void onRefreshEvent() {
        // With one or no cached archive, the add-archive prompt is shown instead of the roster;
        // for example, a size of 1 shows the tip.
        if (UserArchivesCache.size() <= 1) {
            showNoArchiveTip();
            return;
        }
        startActivity(RoasterActivity.class);
    }

    @Override
    public void onReloadEvent() {
        new XPopup.Builder(WebActivity.this)
                .asCustom(new InfoSourceTipPop(WebActivity.this)).show();
    }

    @Override
    public void onListChanged() {
        // Clearing the flag stops a later goBack from finishing straight away for "homeCheckMore";
        // the right icon shows only when listCount is 1.
        checkMoreFlag = "";
        setRightIconVisible(listCount==1);
    }


    @Override
    public void onGoBackKeyChanged() {
        binding.titleText.setVisibility(View.GONE);
    }

    public void showUserName(String userName) {
        if ("先天分析".equals(title)) {
            // Only for the fixed title; the inherited archivesName is preferred over the passed
            // user name.
            binding.titleText.setText(archivesName != null ? archivesName : userName);
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    public void showNoArchiveTip() {
        new XPopup.Builder(WebActivity.this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new CommonTipPopView(WebActivity.this, "温馨提示", "目前花名册中没有档案信息", "取消", "去添加", this::openAddArchive, null, true))
                .show();
    }

    /**
     * Opens the editor with INFO_TYPE 6 and closes this page, so back from the editor does not
     * return here.
     */
    private void openAddArchive() {
        Bundle bundle = new Bundle();
        bundle.putInt("INFO_TYPE", 6);
        startActivity(ModifyInfoActivity.class, bundle);
        finish();
    }

    public void showExitTip() {
        CommonTipPopView commonTipPopView = new CommonTipPopView(this, "温馨提示", "一旦离开，将不保存问卷记录，请谨慎操作哦～", "取消", "确定", this::goBackOrFinish, null, true);
        // Both the text and background colours follow titleBarColor; confirm runs goBackOrFinish.
        commonTipPopView.setTextColor(Color.parseColor(titleBarColor));
        commonTipPopView.setBackColor(Color.parseColor(titleBarColor));
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(commonTipPopView)
                .show();
    }

    /**
     * goH5Type is cleared only when finishing; a history step keeps it, so the next back press
     * shows the exit tip again.
     */
    private void goBackOrFinish() {
        if (bridgeWebView.canGoBack()) {
            bridgeWebView.goBack();
        } else {
            goH5Type = false;
            finish();
        }
    }


    @Override
    public void initData() {
        agentWeb.getUrlLoader().loadUrl(url);
    }


    @Override
    public void initParam() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("WEB_URL");
            title = extras.getString("WEB_TITLE");
            checkMoreFlag = extras.getString("WEB_CHECK_MORE");
            jumpType = extras.getInt("JUMP_TYPE");
        }
    }

    @Override
    public void goBack() {
        if("先天分析".equals(title)){
            // For the fixed title, goBackKey 1 steps back and shows the title text again, since
            // onGoBackKeyChanged hid it; any other key finishes.
            if(goBackKey==1){
                if (bridgeWebView.canGoBack()) {
                    bridgeWebView.goBack();
                } else {
                    finish();
                }
                binding.titleText.setVisibility(View.VISIBLE);
            }else {
                finish();
            }
        }else {
            // While goH5Type is set, back always asks first through the exit tip.
            if (goH5Type) {
                showExitTip();
            } else {
                if (listCount == 0) {
                    if ("homeCheckMore".equals(checkMoreFlag)) {
                        finish();
                    } else {
                        if (bridgeWebView.canGoBack()) {
                            // After the history step, a JavaScript reload forces the earlier page
                            // to load fresh.
                            bridgeWebView.goBack();
                            bridgeWebView.loadUrl("javascript:window.location.reload(true)");
                        } else {
                            finish();
                        }
                    }
                } else if (listCount == 1) {
                    finish();
                } else {
                    finish();
                }
            }
        }
    }
}
