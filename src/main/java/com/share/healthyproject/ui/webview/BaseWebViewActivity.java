/*
 * Base screen that hosts a jsbridge web view inside AgentWeb under a native title bar, and answers
 * messages the page sends through one bridge handler. initView picks the status bar style from
 * url, builds the bridge view, wraps it in AgentWeb, runs the subclass hook, then installs the web
 * client, the bridge handler and the back-key listener. Each page message is dispatched on its
 * "type" field. It then replies through the callback, stores values in public fields that
 * subclasses read (route, share data, title, flags), or starts another screen. View-model events
 * and several empty hooks let subclasses supply navigation, refresh and reload behavior.
 */
package com.share.healthyproject.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.DrawableRes;
import app.config2.ApiUrls;
import app.config2.AppOnlineSetting;
import app.factory.ViewModelFactory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.lxj.xpopup.XPopup;
import com.share.healthyproject.BR;
import com.share.healthyproject.R;
import com.share.healthyproject.data.bean.ArchiveUserInfo;
import com.share.healthyproject.data.bean.HomeUserBeanItem;
import com.share.healthyproject.data.bean.PersonBean;
import com.share.healthyproject.data.bean.RoasterBeanItem;
import com.share.healthyproject.databinding.WebViewBinding;
import com.share.healthyproject.share.ShareBean;
import com.share.healthyproject.ui.disease.pop.InfoSourceTipPop;
import com.share.healthyproject.ui.roster.ModifyInfoActivity;
import com.share.healthyproject.utils.DateUtils;
import com.share.healthyproject.utils.MmkvManager;
import com.share.healthyproject.utils.UrlBuilder2;
import com.share.healthyproject.widget.popupview.CalendarPopupView;
import com.xiaomao.jsbridge.BridgeWebView;
import com.xiaomao.jsbridge.CallBackFunction;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.AppUtils;

public abstract class BaseWebViewActivity extends BaseActivity<WebViewBinding, BaseWebViewModel> {

    /**
     * Created in initView and handed to AgentWeb through setWebView, so AgentWeb and the bridge
     * handler both work on this one view.
     */
    public BridgeWebView bridgeWebView;
    public me.goldze.mvvmhabit.statuspageview.MultiStatusView statusPageView;
    public AgentWeb agentWeb;
    /**
     * Replaced by the "router" message's type, and reset to "android" by "reRouter".
     */
    public String routerType = "android";
    public String url;

    public ShareBean shareBean;
    public String pageTitle;

    /**
     * Set together with popUpsEnabled by the "isPopUps" message; neither is read in this class.
     */
    public boolean popUpsTypeEnabled;
    public boolean popUpsEnabled;
    /**
     * Key from the "goBackXND" message; onGoBackKeyChanged runs right after it is stored.
     */
    public int goBackKey;

    // Background color set through the "title" JS handler
    public String titleBarColor;
    /**
     * Stored from the "goh5" message just before this screen finishes.
     */
    public boolean goH5Type;
    /**
     * Count from the "isList" message; a missing key stores 0 before onListChanged runs.
     */
    public int listCount;

    /**
     * Route last sent by "reRouter"; it gates the query capture in shouldInterceptRequest and is
     * the base of the share path.
     */
    public String currentRoute = "";

    public boolean reportReady = false;
    public boolean reloadOnResume = false;


    /**
     * Type string from the "GoMss" message.
     */
    public String gotoMssType ="";
    /**
     * Filled, together with titleText below, from request URLs seen while currentRoute is
     * "/sickresult".
     */
    public String reportId ="";
    /**
     * Filled from request URLs seen while currentRoute is "/inquiry".
     */
    public String diseasesId ="";
    public String titleText = "";
    /**
     * Name from the "moreJumps" message, kept after its archive id is broadcast.
     */
    public String archivesName;

    /**
     * Applies the colors and title sent by the "title" JS handler.
     */
    private void applyTitleBar(String bgColor, String textColor, String title) {
        // A null color leaves the background and status bar unchanged. A string that
        // Color.parseColor cannot read throws instead.
        if (bgColor != null) {
            titleBarColor = bgColor;
            binding.titleLayout.setBackgroundColor(Color.parseColor(bgColor));
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(bgColor).statusBarDarkFont(true).init();
        }
        if (textColor != null) {
            binding.rightText.setTextColor(Color.parseColor(textColor));
            binding.backImage.setColorFilter(Color.parseColor(textColor));
        }
        // The title is stored even when null, and the hook runs whether or not any color was
        // applied.
        pageTitle = title;
        onTitleApplied();
    }

    /** Hook for subclasses: the page finished loading. */
    public void onPageFinished() {
    }

    /** Hook for subclasses to react when the title bar is applied. */
    public void onTitleApplied() {
    }

    public String getPersonId() {
        return viewModel.getPerson().getId();
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        // Pages whose url contains "recuperate" get a tinted status bar and a drawable title
        // background; all others get white. url must already be non-null here.
        if (url.contains("recuperate")) {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_F3FDF9).statusBarDarkFont(true).init();
            binding.titleLayout.setBackgroundResource(R.drawable.bg_tool_bar_shape);
        } else {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_FFFFFF).statusBarDarkFont(true).init();
            binding.titleLayout.setBackgroundColor(Color.parseColor("#ffffff"));

        }
        // The bridge view must exist before statusPageView wraps it and before initAgentWeb passes
        // it to AgentWeb. onInitViews runs after AgentWeb is ready but before the web client and
        // bridge handler are set.
        bridgeWebView = new BridgeWebView(this);
        statusPageView = new me.goldze.mvvmhabit.statuspageview.MultiStatusView(bridgeWebView, false);
        initAgentWeb();
        onInitViews();
        initWebView();
        initKeyListener();
    }

    public void onInitViews() {
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initWebView() {
        // Starting offline shows the network error page with a retry action; the rest of the setup
        // still runs.
        if (!me.goldze.mvvmhabit.http.NetworkUtil.isNetworkAvailable(this)) {
            statusPageView.showWithAction(me.goldze.mvvmhabit.statuspageview.MultiStatusView.PageStatus.UI_NET_ERROR,
                    this::onNetErrorRetry);
        }

        bridgeWebView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                // Only reads request URLs. For example, while on "/sickresult", a request for
                // ".../x?reportId=12&titleText=abc" sets reportId to "12" and titleText to "abc".
                // A missing titleText parameter stores null.
                if (TextUtils.equals(currentRoute, "/sickresult")) {
                    if (request.getUrl().toString().contains("reportId")) {
                        Uri uri = Uri.parse(request.getUrl().toString());
                        reportId = uri.getQueryParameter("reportId");
                        titleText = uri.getQueryParameter("titleText");
                    }
                }
                if (TextUtils.equals(currentRoute, "/inquiry")) {
                    if (request.getUrl().toString().contains("diseasesId")) {
                        Uri uri = Uri.parse(request.getUrl().toString());
                        diseasesId = uri.getQueryParameter("diseasesId");
                    }
                }
                // Always returns the default result, so every request still loads normally.
                return super.shouldInterceptRequest(webView, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Context context = view.getContext();

                // WeChat pay links go to the system. Returning true keeps the web view from
                // loading them, and a toast shows when no app resolves the intent or starting it
                // throws.
                if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (context != null && intent.resolveActivity(context.getPackageManager()) != null) {
                            startActivity(intent);
                        } else {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("未检测到微信客户端，请安装后重试。");
                        }
                    } catch (Exception e) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("未检测到微信客户端，请安装后重试。");
                    }
                    return true;
                }

                // Handles Alipay links the same way as the WeChat case; the "alipay" prefix also
                // matches any URL that starts with "alipays".
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (context != null && intent.resolveActivity(context.getPackageManager()) != null) {
                            startActivity(intent);
                        } else {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("未检测到支付宝客户端，请安装后重试。");
                        }
                    } catch (Exception e) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("未检测到支付宝客户端，请安装后重试。");
                    }
                    return true;
                }

                // Every other URL falls through to the default handling.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Calls the activity's own hook once the default handling finishes.
                BaseWebViewActivity.this.onPageFinished();
            }
        });
        // Routes all messages sent from the page through the bridge to handleJsMessage
        bridgeWebView.registerHandler("buChiYaoYaoNative",
                (message, callback) -> handleJsMessage(message, callback));
    }

    /**
     * Consumes only a back-key press when the view has history. The navigation itself is left to
     * goBack, which does nothing unless a subclass overrides it. Returning false lets the activity
     * handle back normally.
     */
    private boolean onKeyDownEvent(android.view.View v, int keyCode, android.view.KeyEvent event) {
        if ((event.getAction() == android.view.KeyEvent.ACTION_DOWN) && (keyCode == android.view.KeyEvent.KEYCODE_BACK)) {
            if (bridgeWebView.canGoBack()) {
                goBack();
                return true;
            }
        }
        return false;
    }

    private void handleJsMessage(String jsonString, CallBackFunction callback) {
        // Default reply envelope, sent only by the cases that reply with result: userInfo,
        // accountInfo and curDate.
        JSONObject result = new JSONObject();
        result.put("status", 0);
        result.put("message", "success");

        // The message must carry a "type": switching on a null string throws NullPointerException.
        // Any case that reads data also needs a "data" object.
        JSONObject jsonObject = JSON.parseObject(jsonString);
        String typeJs = jsonObject.getString("type");
        JSONObject data = jsonObject.getJSONObject("data");

        // Read only by the "global" reply.
        String msg = "success";

        switch (typeJs) {
            case "userInfo": {
                // The signed-in person is returned only to pages on the app's own host. Other
                // pages get no callback at all.
                if (!isOwnPage()) {
                    break;
                }
                PersonBean person = viewModel.getPerson();
                // The stored token and user-info flag are written onto the person before it is
                // serialized.
                person.setAccessToken(SPUtils.getInstance().getString("WESHAREAUTH_TOKEN"));
                person.setHasUserInfo(SPUtils.getInstance().getInt("HAS_USER_INFO"));
                // Serialized with JsonUtils and then re-parsed with fastjson, so "content" is a
                // nested JSON object rather than a string.
                result.put("content", JSON.parseObject(me.goldze.mvvmhabit.utils.JsonUtils.toJson(person)));
                callback.onCallBack(result.toString());
                break;
            }
            case "accountInfo": {
                if (!isOwnPage()) {
                    break;
                }
                // A cached roster entry wins; the view model's person is used only when none is
                // stored.
                RoasterBeanItem person = (RoasterBeanItem)
                        SPUtils.getInstance().getObject("ROASTER_INFO");
                if (person == null) {
                    result.put("content", JSON.parseObject(me.goldze.mvvmhabit.utils.JsonUtils.toJson(viewModel.getPerson())));
                } else {
                    result.put("content", JSON.parseObject(me.goldze.mvvmhabit.utils.JsonUtils.toJson(person)));
                }
                callback.onCallBack(result.toString());
                break;
            }
            case "moreJumps":
                String userArchivesId = data.getString("userArchivesId");
                archivesName = data.getString("archivesName");
                // Broadcasts the chosen archive id on the messenger bus under this token; no reply
                // is sent.
                me.goldze.mvvmhabit.bus.Messenger.getDefault().send(userArchivesId, "TOKEN_CHOOSE_ARCHIVES_USER");
                break;
            case "SickresuData":
                // The share path is the hash URL of currentRoute, plus "?badHabitId=7" when the id
                // is "7". A blank archive name falls back to the signed-in person's name. No reply
                // is sent.
                shareBean = GsonUtils.fromJson(data.toString(), ShareBean.class);
                StringBuffer sharePath = new StringBuffer(UrlBuilder2.INSTANCE.getHashUrl(currentRoute));
                if (!TextUtils.isEmpty(shareBean.getBadHabitId())) {
                    sharePath.append("?badHabitId=");
                    sharePath.append(shareBean.getBadHabitId());
                }

                shareBean.setArchivesName(TextUtils.isEmpty(shareBean.getArchivesName()) ?
                        getPersonName() : shareBean.getArchivesName());

                shareBean.setShareUrl(sharePath.toString());
                break;
            case "goh5": {
                // Opens PhysicalWebActivity on the base H5 URL plus "#" plus the given path, so
                // "/report" becomes base + "#/report". This screen then finishes.
                goH5Type = data.getBooleanValue("type");
                String h5Path = data.getString("url");
                Bundle bundleB = new Bundle();
                bundleB.putString("WEB_URL",
                        ApiUrls.INSTANCE.getCepheusUrl() + "#" + h5Path);
                startActivity(PhysicalWebActivity.class, bundleB);
                finish();
                break;
            }
            case "goBackXND":
                goBackKey = data.getIntValue("key");
                onGoBackKeyChanged();
                break;
            case "isPopUps":
                popUpsTypeEnabled = data.getBooleanValue("type");
                popUpsEnabled = data.getBooleanValue("isgo");
                break;
            case "goMoreNative": {
                // Opens YouzanWebActivity with the page's "url"; the "Shop" case below does the
                // same with "ShopURL".
                String youzanUrl = data.getString("url");
                Bundle youzanBundle = new Bundle();
                youzanBundle.putString("GOODS_DETAIL_URL", youzanUrl);
                startActivity(YouzanWebActivity.class, youzanBundle);
                break;
            }
            case "Shop": {
                String shopUrl = data.getString("ShopURL");
                Bundle bundleShop = new Bundle();
                bundleShop.putString("GOODS_DETAIL_URL", shopUrl);
                startActivity(YouzanWebActivity.class, bundleShop);
                break;
            }
            case "addPerson": {
                String userId = data.getString("userArchivesId");
                String relationType = data.getString("relationType");
                Bundle bundle1 = new Bundle();
                // INFO_TYPE is 7 whenever relationType is present, even if it is empty, and 5 when
                // it is absent. This screen then finishes.
                if (relationType != null) {
                    bundle1.putInt("INFO_TYPE", 7);
                } else {
                    bundle1.putInt("INFO_TYPE", 5);
                }
                bundle1.putString("USER_ARCHIVES_ID", userId);
                startActivity(ModifyInfoActivity.class, bundle1);
                finish();
                break;
            }
            case "reRouter":
                // Resets routerType and records the new route from the data's "data" field.
                routerType = "android";
                currentRoute = data.getString("data");
                break;
            case "openVConsole": {
                JsonObject openVConsoleObj = new JsonObject();
                // Online builds show vConsole only when the MMKV flag is set, which defaults to
                // false; all other builds always show it. The reply is a bare {"isShow":...},
                // built with Gson, with no status envelope.
                if (AppOnlineSetting.isAppOnline()) {
                    openVConsoleObj.addProperty("isShow",
                            MmkvManager.getMmkv().decodeBool("APP_ONLINE_vConsole", false));
                } else{
                    openVConsoleObj.addProperty("isShow", true);
                }
                callback.onCallBack(openVConsoleObj.toString());
                break;
            }
            case "global": {
                // Builds its own envelope. The content reports isAPP true, the app's version name
                // and a fixed audit status of 1.
                JSONObject resultXNDAction = new JSONObject();
                resultXNDAction.put("status", 0);
                resultXNDAction.put("message", msg);
                JSONObject content = new JSONObject();
                content.put("isAPP", true);
                content.put("majorVersion", AppUtils.getVersionName(Utils.getApp()));
                String keyAuditStatus = "appleAuditStatus";
                content.put(keyAuditStatus, Integer.valueOf(1));
                resultXNDAction.put("content", content);
                callback.onCallBack(resultXNDAction.toString());
                break;
            }
            case "title":
                // Missing keys arrive as null, which applyTitleBar treats as "leave this color
                // unchanged".
                applyTitleBar(data.getString("bgColor"),
                        data.getString("textColor"),
                        data.getString("url_title"));
                break;
            case "router":
                // Stores the type as given; a missing key stores null.
                routerType = data.getString("type");
                break;
            case "isList":
                listCount = data.getIntValue("list");
                onListChanged();
                break;
            case "curDate": {
                // The reply content is the current date string from DateUtils.
                result.put("content",
                        DateUtils.INSTANCE.getCurrentDate());
                callback.onCallBack(result.toString());
                break;
            }
            case "calendar":
                // The reply is deferred until the user picks a date in the popup.
                showCalendarPop(callback);
                break;
            case "Is_instruction":
                // Shows an info popup; no reply is sent.
                new XPopup.Builder(this)
                        .asCustom(new InfoSourceTipPop(BaseWebViewActivity.this))
                        .show();
                break;
            case "GoMss":
                gotoMssType = data.getString("type");
                break;
            default:
                // Types not matched above go to the subclass hook. The base hook does nothing, so
                // the page gets no reply.
                handleUnknownMessage(typeJs, data, callback);
        }
    }

    /**
     * Subclasses can override to handle extra JS message types.
     */
    public void handleUnknownMessage(String type, JSONObject data, CallBackFunction callback) {
    }

    /**
     * Wraps content as a string in the same status-0 success envelope used by the dispatcher.
     */
    private static void replyJsSuccess(CallBackFunction cb, String content) {
        JSONObject reply = new JSONObject();
        reply.put("status", 0);
        reply.put("message", "success");
        reply.put("content", content);
        cb.onCallBack(reply.toString());
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showCalendarPop(CallBackFunction callback) {
        // A view-mode popup that outside touches cannot dismiss. The page's callback fires only
        // when CalendarPopupView reports a selection.
        new XPopup.Builder(BaseWebViewActivity.this)
                .isViewMode(true)
                .dismissOnTouchOutside(false)
                .asCustom(new CalendarPopupView(BaseWebViewActivity.this, content -> {
                    replyJsSuccess(callback, content);
                }))
                .show();
    }

    private void initAgentWeb() {
        // Attaches the bridge view full-size into binding.container with a progress indicator, an
        // error layout and strict security checks. go(null) starts it with no URL, so loading is
        // left to other code.
        this.agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.container, new android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(android.graphics.Color.parseColor("#7BA23F"))
                .setWebView(bridgeWebView)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() // UnknownUrl：拦截 对Url解析 找不到 能够处理的 Activity的Url情况 时 ，弹窗询问用户是否下载
                .createAgentWeb()
                .ready()
                .go(null);
    }


    @Override
    public BaseWebViewModel initViewModel() {
        // The view model comes from the shared factory and is scoped to this activity.
        return new ViewModelProvider(this, ViewModelFactory.getInstance())
                .get(BaseWebViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_base_webview;
    }

    /** Whether the loaded page is on the app's own H5 host, the only one handed the signed-in person. */
    private boolean isOwnPage() {
        // Compares only the hosts of the loaded page and the configured H5 base URL, ignoring
        // scheme and port. A page that has not loaded yet (null URL) counts as not own.
        String pageUrl = bridgeWebView.getUrl();
        return pageUrl != null && TextUtils.equals(Uri.parse(pageUrl).getHost(),
                Uri.parse(ApiUrls.INSTANCE.getCepheusUrl()).getHost());
    }

    @Override
    public void initViewObservable() {
        // The event names and hooks cross over: refresh calls goBack, back calls onRefreshEvent,
        // share calls onReloadEvent, and close calls onFinishEvent.
        viewModel.getRefreshEvent().observe(this, this::onGoBackEvent);
        viewModel.getBackEvent().observe(this, this::onBackEvent);
        viewModel.getShareEvent().observe(this, this::onShareEvent);
        viewModel.getCloseEvent().observe(this, this::onCloseEvent);
    }


    private void onGoBackEvent(Void unused) {
        goBack();
    }

    private void onBackEvent(Void unused) {
        onRefreshEvent();
    }

    private void onShareEvent(Void unused) {
        onReloadEvent();
    }

    private void onCloseEvent(Void unused) {
        onFinishEvent();
    }

    /** Called when the web page should navigate back. */
    public void goBack() {
    }

    /** Hook for subclasses. */
    public void onFinishEvent() {
    }

    /** Hook for subclasses. */
    public void onRefreshEvent() {
    }

    /** Hook for subclasses. */
    public void onReloadEvent() {
    }

    /** Override in subclass for list changes. */
    public void onListChanged() {
    }

    /** Override in subclass for goBackXND key changes. */
    public void onGoBackKeyChanged() {
    }

    // ────────────────────── Public toolbar API ──────────────────────

    public void setRightIconVisible(boolean visible) {
        // Uses ic_information as the default icon.
        setRightIconVisibleRes(visible, R.drawable.ic_information);
    }

    public void setRightIconVisibleRes(boolean visible, @DrawableRes int resId) {
        binding.moreImage.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Sets the icon as the view's background, whereas setRightIconStyle sets it as the image
        // and tints it.
        binding.moreImage.setBackgroundResource(resId);
    }

    public void setRightIconStyle(boolean visible, @DrawableRes int resId, String color) {
        binding.moreImage.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.moreImage.setImageResource(resId);
        // color must be a string Color.parseColor accepts, such as "#333333".
        binding.moreImage.setColorFilter(Color.parseColor(color));
    }

    private void onNetErrorRetry(View view) {
        // Retry checks the network again before restoring the content and reloading url through
        // AgentWeb; while still offline, the error page stays.
        if (me.goldze.mvvmhabit.http.NetworkUtil.isNetworkAvailable(this)) {
            statusPageView.restoreContent();
            agentWeb.getUrlLoader().loadUrl(url);
        } else {
            me.goldze.mvvmhabit.utils.ToastUtils.showShort("网络错误");
        }
    }

    public void setShareRightView(android.view.View.OnClickListener listener) {
        // Clears the container first, so repeated calls never stack share icons. The listener goes
        // on the whole layout, not on the image.
        binding.rightLayout.removeAllViews();
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.aritcle_share);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = SizeUtils.dp2px(18.0F);
        params.gravity = Gravity.CENTER_VERTICAL;
        binding.rightLayout.addView(imageView, params);
        binding.rightLayout.setOnClickListener(listener);

    }


    public ArchiveUserInfo getArchiveUserInfo() {
        // Uses the cached archive entry first, then the view model's person. When neither exists,
        // both id and name are empty strings.
        HomeUserBeanItem userBean = (HomeUserBeanItem) SPUtils.getInstance().getObject("USER_ARCHIVES_INFO");
        if (userBean == null) {
            PersonBean person = viewModel.getPerson();
            if (person != null) {
                return new ArchiveUserInfo(person.getUserArchivesId(), person.getUserName());
            }
            return new ArchiveUserInfo("", "");
        }
        return new ArchiveUserInfo(userBean.getUserArchivesId(), userBean.getUserName());

    }

    /** The current route, under the name the Kotlin pages read it by. */
    public String getMWebRouter() {
        return currentRoute;
    }

    /** The page title, under the name the Kotlin pages read it by. */
    public String getMTitle() {
        return pageTitle;
    }

    /** The page's share data, under the name the Kotlin pages read it by. */
    public ShareBean getShareInfo() {
        return shareBean;
    }

    public String getPersonName() {
        // Also serves as the fallback archive name for share data.
        return viewModel.getPerson().getUserName();
    }

    private void initKeyListener() {
        // Back presses reach onKeyDownEvent only while the web view has focus.
        bridgeWebView.setOnKeyListener(this::onKeyDownEvent);
    }


}
