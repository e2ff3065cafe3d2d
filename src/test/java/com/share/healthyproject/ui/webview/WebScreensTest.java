/*
 * Opens the app's web screens the way their callers do: a list row, the privacy dialog's link,
 * router links and the home shop module. Each test checks the URL the screen loads. WebPages.send
 * plays the page's side of the JS bridge by posting a type/data message and returning the bridge's
 * answer. That lets the tests check the bridge's answers, the hosts it refuses, and what messages
 * do to the title bar and the share sheet. Each navigation is read with SignIn.nextScreen and then
 * built by WebPages.open, so a chain of screens is checked one step at a time.
 */
package com.share.healthyproject.ui.webview;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.databinding.ArticleListLayoutBinding;
import com.share.healthyproject.ui.circle.article.ArticleListActivity;
import com.share.healthyproject.ui.loading.SplashActivity;
import com.share.healthyproject.ui.login.PhoneLoginActivity;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.utils.RouterHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.config2.RouteUrls;
import backend.BackendServer;
import home.ui.adapter.HomeArticleAdapter;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web screens opened by their callers, and the JS bridge's answers. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * The H5 base that the app's pages load under. Each page appends a #/ route and its query to
     * it.
     */
    private static final String CEPHEUS = "https://prod.service.example/cepheus/";

    @BeforeClass
    public static void startBackend() {
        // Started once for the class, because article lists, sign-in, reports and the shop all
        // load from the BackendServer.
        BackendServer.start();
    }

    /**
     * Each test starts with the agreement accepted; only some of them also sign in.
     */
    @Before
    public void appStarted() {
        SignIn.agreedAndStarted();
    }

    /** A router link as the backend's lists and banners carry it, followed from the screen on top. */
    private static Intent follow(android.app.Activity top, String link) throws InterruptedException {
        // RouterHelper navigates on its own. The resulting Intent is read from the top activity
        // passed in, so callers must pass the screen they opened last.
        RouterHelper.INSTANCE.navigate(link);
        return SignIn.nextScreen(top);
    }

    @Test
    public void anArticleTappedInItsListOpensItsPage() throws Exception {
        Intent list = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("meridianId", "a2").putExtra("meridianName", "饮食调理");
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class, list).setup().get();
        ArticleListLayoutBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.tool_bar));
        HomeArticleAdapter adapter = (HomeArticleAdapter) binding.recyclerView.getAdapter();
        // Waits up to ten seconds for the list's data. Exact 1080×1920 specs and the matching
        // layout then create the rows, so child 0 can be clicked.
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) SignIn.idle(100);
        RecyclerView recycler = binding.recyclerView;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        recycler.getChildAt(0).performClick();

        ArticleWebActivity page = WebPages.open(SignIn.nextScreen(activity), ArticleWebActivity.class);
        // The first row of this list is article 1003.
        assertEquals(CEPHEUS + "#/articleDetails?id=1003", WebPages.loadedUrl(page));

        // a link to another article, which only the article page knows, opens that article
        assertNull(WebPages.send(page, "jumpArticlePage", "{\"id\":1004}"));
        // jumpArticlePage gets no answer back to the page. It starts another ArticleWebActivity
        // for the given id.
        ArticleWebActivity next = WebPages.open(SignIn.nextScreen(page), ArticleWebActivity.class);
        assertEquals(CEPHEUS + "#/articleDetails?id=1004", WebPages.loadedUrl(next));
    }

    @Test
    public void theUserAgreementLinkOfThePrivacyDialogOpensItsPage() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(org.brtc.R.id.content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan agreement = null;
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // Of all ClickableSpans in the dialog text, the one covering 《用户协议》 is kept and then
            // clicked directly through onClick.
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains("《用户协议》")) agreement = span;
        }
        assertNotNull(agreement);
        agreement.onClick(content);

        WebActivity page = WebPages.open(SignIn.nextScreen(splash), WebActivity.class);
        // The agreement URL from RouteUrls is checked against the literal route too, so a change
        // to either one shows up here.
        assertEquals(RouteUrls.INSTANCE.getAgreementUrl(), WebPages.loadedUrl(page));
        assertEquals(CEPHEUS + "#/xieyi", WebPages.loadedUrl(page));
        assertEquals("用户协议", WebPages.bar(page).rightText.getText().toString());
    }

    @Test
    public void theBridgeAnswersWithTheSignedInPersonTodayAndTheApp() throws Exception {
        SignIn.withSmsCode("13824000001");
        WebActivity page = WebPages.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("WEB_URL", RouteUrls.INSTANCE.getAgreementUrl()).putExtra("WEB_TITLE", "用户协议"), WebActivity.class);

        // userInfo answers with status 0 and content holding the signed-in phone and the stored
        // access token, which must not be empty.
        JSONObject user = new JSONObject(WebPages.send(page, "userInfo", null));
        assertEquals(0, user.getInt("status"));
        assertEquals("13824000001", user.getJSONObject("content").getString("phone"));
        assertEquals(SPUtils.getInstance().getString("WESHAREAUTH_TOKEN"), user.getJSONObject("content").getString("accessToken"));
        assertFalse(user.getJSONObject("content").getString("accessToken").isEmpty());

        JSONObject date = new JSONObject(WebPages.send(page, "curDate", null));
        // curDate answers with today's date formatted as yyyy-MM-dd in the default locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), date.getString("content"));

        JSONObject global = new JSONObject(WebPages.send(page, "global", null));
        assertTrue(global.getJSONObject("content").getBoolean("isAPP"));
        // global answers with the app flag and the major version string.
        assertEquals("3.3.1", global.getJSONObject("content").getString("majorVersion"));

        // the page's title and colours go to the title bar
        WebPages.send(page, "title", "{\"bgColor\":\"#7BA23F\",\"textColor\":\"#ffffff\",\"url_title\":\"先天分析报告\"}");
        // The title message's url_title goes to the bar's rightText; its colours are not checked.
        assertEquals("先天分析报告", WebPages.bar(page).rightText.getText().toString());

        // goh5 opens its page on the H5 base and closes this one
        assertNull(WebPages.send(page, "goh5", "{\"url\":\"/systems\",\"type\":true}"));
        // goh5 puts the url after the H5 base's #, starts PhysicalWebActivity and, with type true,
        // finishes the page that sent the message.
        PhysicalWebActivity physical = WebPages.open(SignIn.nextScreen(page), PhysicalWebActivity.class);
        assertEquals(CEPHEUS + "#/systems", WebPages.loadedUrl(physical));
        assertTrue(page.isFinishing());
    }

    /**
     * A page on a host other than the H5 base gets no answer to userInfo or accountInfo. send
     * returns null when the bridge evaluates no new response.
     */
    @Test
    public void aPageOfAnotherHostIsNotHandedTheSignedInPerson() throws Exception {
        SignIn.withSmsCode("13824000002");
        WebActivity page = WebPages.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("WEB_URL", "https://shop.service.example/home").putExtra("WEB_TITLE", "商城"), WebActivity.class);
        assertNull(WebPages.send(page, "userInfo", null));
        assertNull(WebPages.send(page, "accountInfo", null));
    }

    @Test
    public void walletLinksGoToTheWalletAppAndNotIntoThePage() throws Exception {
        WebActivity page = WebPages.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("WEB_URL", CEPHEUS + "#/pay").putExtra("WEB_TITLE", "支付"), WebActivity.class);
        String pay = "weixin://wap/pay?prepayid=wx1";
        WebView view = page.bridgeWebView;
        // no wallet app on this phone: the link is kept from the page and nothing opens
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request(pay)));
        // With no app resolving the weixin link, shouldOverrideUrlLoading still returns true,
        // which keeps the link from the WebView, and nothing is started.
        assertNull(shadowOf(page).getNextStartedActivity());

        ResolveInfo wallet = new ResolveInfo();
        wallet.activityInfo = new ActivityInfo();
        wallet.activityInfo.packageName = "wallet.app";
        wallet.activityInfo.name = "wallet.app.PayActivity";
        // Registering a ResolveInfo for an ACTION_VIEW Intent with this exact URI makes the
        // package manager resolve the link, so the same call must now start that VIEW Intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(pay)), wallet);
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request(pay)));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(pay, started.getDataString());
        // The WebView's last loaded URL is still the pay page, showing the weixin link was never
        // loaded into it.
        assertEquals(CEPHEUS + "#/pay", WebPages.loadedUrl(page));
    }

    @Test
    public void reportPagesOpenFromTheirRouterLinksAndHandleTheirOwnMessages() throws Exception {
        SignIn.withSmsCode("13824000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignIn.idle(500);

        // The params JSON of the router link becomes the query of the #/sickresult route.
        CommonReportWebActivity report = WebPages.open(follow(main, "app://sickresult?params={\"reportId\":\"r1\"}"), CommonReportWebActivity.class);
        assertEquals(CEPHEUS + "#/sickresult?reportId=r1", WebPages.loadedUrl(report));

        // the health report adds the selected archive to its link
        HealthReportWebActivity health = WebPages.open(follow(report, "app://inquiry?params={\"diseasesId\":\"d1\"}"), HealthReportWebActivity.class);
        // The health report appends the cached userArchivesId to its query. The id must be
        // non-empty for the URL check to mean anything.
        String archive = com.share.healthyproject.ui.login.PersonInfoCache.getUserArchivesId();
        assertFalse(archive.isEmpty());
        assertEquals(CEPHEUS + "#/inquiry?diseasesId=d1&userArchivesId=" + archive, WebPages.loadedUrl(health));

        BadHabitWebActivity habit = WebPages.open(follow(health, "app://badHabit"), BadHabitWebActivity.class);
        assertEquals(CEPHEUS + "#/badHabit", WebPages.loadedUrl(habit));
        // a message only the bad-habit page knows shows or hides its share icon
        WebPages.send(habit, "showBadHabitShare", "{\"showShareIcon\":true}");
        // showBadHabitShare switches the bar's moreImage between VISIBLE and GONE, following
        // showShareIcon.
        assertEquals(View.VISIBLE, WebPages.bar(habit).moreImage.getVisibility());
        WebPages.send(habit, "showBadHabitShare", "{\"showShareIcon\":false}");
        assertEquals(View.GONE, WebPages.bar(habit).moreImage.getVisibility());

        PhysicalWebActivity solar = WebPages.open(follow(habit, "app://solarReport"), PhysicalWebActivity.class);
        assertEquals(CEPHEUS + "#/solarReport", WebPages.loadedUrl(solar));
        // After reRouter names the current route and a title message arrives, the solar report
        // shows its title and the share icon.
        WebPages.send(solar, "reRouter", "{\"data\":\"/solarReport\"}");
        WebPages.send(solar, "title", "{\"bgColor\":\"#7BA23F\",\"textColor\":\"#ffffff\",\"url_title\":\"节气报告\"}");
        assertEquals("节气报告", WebPages.bar(solar).rightText.getText().toString());
        assertEquals(View.VISIBLE, WebPages.bar(solar).moreImage.getVisibility());
    }

    @Test
    public void theShareDataAPageHandsOverOpensItsPagesShareSheet() throws Exception {
        SignIn.withSmsCode("13824000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignIn.idle(500);

        HealthReportWebActivity report = WebPages.open(follow(main, "app://recuperate?params={\"id\":\"11\"}"), HealthReportWebActivity.class);
        // Each report page gets reRouter, then title, then SickresuData. The share data is then
        // checked both in the sheet the share icon opens and in the activity's shareBean.
        WebPages.send(report, "reRouter", "{\"data\":\"/recuperate\"}");
        WebPages.send(report, "title", "{\"url_title\":\"失眠\"}");
        WebPages.send(report, "SickresuData", "{\"shareTitle\":\"失眠调理方案\",\"shareDesc\":\"一起睡个好觉\",\"link\":\"" + CEPHEUS + "#/recuperate?id=11\"}");
        // The sheet lists the share title and then the description, each on its own line.
        assertTrue(shareSheet(WebPages.bar(report).moreImage).contains("失眠调理方案\n一起睡个好觉\n"));
        assertEquals(CEPHEUS + "#/recuperate?id=11", report.shareBean.getShareUrl());

        BadHabitWebActivity habit = WebPages.open(follow(report, "app://badHabit"), BadHabitWebActivity.class);
        WebPages.send(habit, "reRouter", "{\"data\":\"/badHabit\"}");
        WebPages.send(habit, "title", "{\"url_title\":\"坏习惯\"}");
        WebPages.send(habit, "SickresuData", "{\"sharePopupContent\":\"我已早睡7天\",\"badHabitId\":\"h1\"}");
        assertTrue(shareSheet(WebPages.bar(habit).moreImage).contains("我已早睡7天\n"));
        // For the bad-habit page, the share URL is built from its route plus the badHabitId, since
        // the message carries no link.
        assertEquals(CEPHEUS + "#/badHabit?badHabitId=h1", habit.shareBean.getShareUrl());

        ArticleWebActivity article = WebPages.open(follow(habit, "app://articleDetails?params={\"id\":\"1003\"}"), ArticleWebActivity.class);
        WebPages.send(article, "SickresuData", "{\"sharePopupContent\":\"冬季养生要点\"}");
        // The article page's share entry is the bar's rightLayout rather than moreImage, and its
        // share URL is its own page URL.
        assertTrue(shareSheet(WebPages.bar(article).rightLayout).contains("冬季养生要点\n"));
        assertEquals(CEPHEUS + "#/articleDetails?id=1003", article.shareBean.getShareUrl());
    }

    /** Taps a shown share icon and returns the texts of the sheet it opens. */
    private static String shareSheet(View icon) throws InterruptedException {
        // The icon must be showing. The sheet must be a new dialog, and comparing it with the
        // dialog from before the click proves that the tap opened it.
        assertTrue(icon.isShown());
        Dialog before = ShadowDialog.getLatestDialog();
        icon.performClick();
        SignIn.idle(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the share sheet shows", sheet != before && sheet.isShowing());
        return com.share.healthyproject.ui.school.Screen.texts(sheet.getWindow().getDecorView());
    }

    @Test
    public void theShopOpensFromItsHomeModuleAndAsksTheSignedInPersonToLogIn() throws Exception {
        SignIn.withSmsCode("13824000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignIn.idle(1500);
        androidx.fragment.app.Fragment home = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.share.healthyproject.ui.home.HomeFragment) home = f;
        }
        RecyclerView modules = ((com.share.healthyproject.databinding.HomePageBinding) DataBindingUtil.findBinding(home.getView())).recyclerView3;
        // Polls for at least four home modules, then lays them out in a 1080×600 box so the module
        // children exist.
        for (int i = 0; i < 100 && (modules.getAdapter() == null || modules.getAdapter().getItemCount() < 4); i++) SignIn.idle(100);
        modules.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        modules.layout(0, 0, 1080, 600);
        View shopModule = null;
        for (int i = 0; i < modules.getChildCount(); i++) {
            // getChildAdapterPosition maps each laid-out child to its adapter item, so the check
            // reads the business type of the item that child really shows.
            Object item = ((home.ui.adapter.SmallModularAdapter) modules.getAdapter()).getItem(modules.getChildAdapterPosition(modules.getChildAt(i)));
            if ("smallShop".equals(((com.share.healthyproject.ui.home.bean.SmallModular) item).getBusinessType())) shopModule = modules.getChildAt(i);
        }
        assertNotNull("the home tab shows the shop module", shopModule);
        shopModule.performClick();

        YouzanWebActivity shop = WebPages.open(SignIn.nextScreen(main), YouzanWebActivity.class);
        // The shop's own WebView, youzan_brower, loads the shop home page with its alias.
        assertEquals("https://shop.example/v2/showcase/homepage?alias=shopAlias&dc_ps=0",
                shadowOf((WebView) shop.findViewById(R.id.youzan_brower)).getLastLoadedUrl());

        // the shop page asks for a login: the stored person's id goes to the shop's sign-in, which the stand-in refuses
        shop.new LoginAuthEvent().call(shop, true);
        // With a person stored, the login event passes that person's id to the shop's sign-in. The
        // request fails and shows the network-error toast.
        SignIn.idle(1000);
        assertEquals("请求网络错误，请重试", toastText());

        // with nobody stored the shop's login leads to the app's login
        SPUtils.getInstance().remove("PERSON_INFO");
        // After PERSON_INFO is removed, the same event starts PhoneLoginActivity instead.
        shop.new LoginAuthEvent().call(shop, true);
        assertEquals(PhoneLoginActivity.class.getName(), SignIn.nextScreen(shop).getComponent().getClassName());
    }

    /** The latest toast's text, also when the toast shows its text in its own view. */
    private static String toastText() {
        // Uses the toast's plain text when there is one. A toast with a custom view has no plain
        // text, so the first TextView in its view is read instead.
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        assertNotNull("a toast shows", toast);
        return textIn(toast.getView());
    }

    /**
     * Depth-first search that returns the first TextView's text, or null when the tree has no
     * TextView.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((android.view.ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    /**
     * A hand-built main-frame GET request with a gesture and no headers, so
     * shouldOverrideUrlLoading can be called with any URL.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }
}
