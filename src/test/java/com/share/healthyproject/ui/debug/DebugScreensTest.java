/*
 * Drives the hidden debug screen through Robolectric against a locally started backend, and signs
 * in before every test. A shared helper opens the screen the way a user would: it taps the
 * settings title six times and follows the started intent, so each test begins from the same
 * DebugInfoActivity. The tests cover the API environment switch, the empty live-link check and the
 * list page that the refresh entry opens. The environment switch must end the process, and a
 * temporary security manager catches that exit. After each test the online flag is set back, so
 * the switch does not carry into later tests.
 */
package com.share.healthyproject.ui.debug;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.debug.test.TestActivity;
import com.share.healthyproject.ui.loading.SplashActivity;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.mine.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import app.config2.AppOnlineSetting;
import backend.BackendServer;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The debug screen from settings, its environment switch, live-link field and test page. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {

    /**
     * Runs once per class, before any sign-in, because every test here talks to this backend.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void signedIn() throws Exception {
        // Consent and app start come before the code login, and the environment test relies on the
        // token that this login stores in SPUtils.
        SignIn.agreedAndStarted();
        SignIn.withSmsCode("13824000021");
    }

    @After
    public void backOnline() {
        AppOnlineSetting.setAppOnline(true);
    }

    /** Six taps on the settings title open the debug screen, as a user finds it. */
    private static DebugInfoActivity openFromSettings() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The binding comes from the first child of the content frame, which is the inflated root
        // of the settings layout.
        com.share.healthyproject.databinding.ActivitySettingBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        TextView title = binding.titleLayout.titleView;
        assertEquals("设置", title.getText().toString());
        // A non-zero width proves the title was laid out, so the taps below reach a view a user
        // could actually hit.
        assertTrue("the title shows", title.isShown() && title.getWidth() > 0);
        // The six clicks are sent back to back, and the next activity started must then be the
        // debug screen.
        for (int i = 0; i < 6; i++) title.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(DebugInfoActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is replayed into a fresh controller, so the screen gets whatever
        // extras settings put in it.
        return Robolectric.buildActivity(DebugInfoActivity.class, next).setup().get();
    }

    private static String left(DebugInfoActivity debug, int id) {
        // Each debug row read here is a SuperTextView, and its left text holds the label the tests
        // compare, such as the environment line.
        return ((com.allen.library.SuperTextView) debug.findViewById(id)).getLeftTextView().getText().toString();
    }

    @Test
    public void theEnvironmentSwitchStoresTheFlagClearsTheSessionAndRestarts() throws Exception {
        DebugInfoActivity debug = openFromSettings();
        assertEquals("other", ((com.allen.library.SuperTextView) debug.findViewById(R.id.tv_channel_name)).getRightTextView().getText().toString());
        assertEquals("API 当前为线上环境 V3.3.1", left(debug, R.id.tv_test_api_env));
        // The token must be stored before the switch, so that the later empty-string check proves
        // the switch cleared the session.
        assertFalse(SPUtils.getInstance().getString("WESHAREAUTH_TOKEN").isEmpty());

        debug.findViewById(R.id.tv_test_api_env).performClick();
        // The tap only opens a confirmation dialog; the work happens on its positive button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("打开 测试环境", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // the restart ends the process; the test keeps its JVM and sees the exit asked for
        SecurityManager before = System.getSecurityManager();
        // Every permission is allowed, so nothing else in the run changes. Only checkExit refuses,
        // which turns System.exit into a SecurityException carrying the status: exit 0 arrives as
        // the message "exit 0".
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the main looper runs any posted restart work, and reaching fail means no exit
            // was requested.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            fail("the app restarts");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // The previous manager is restored in finally, so later tests run under it even if an
            // assertion fails.
            System.setSecurityManager(before);
        }
        assertFalse(AppOnlineSetting.isAppOnline());
        assertEquals("", SPUtils.getInstance().getString("WESHAREAUTH_TOKEN"));
        assertNull(com.share.healthyproject.ui.login.PersonInfoCache.getPersonBean());
        // The restart intent is read from the application's shadow, not the activity's, because it
        // is started from the application context.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());

        // the new start runs on the test environment
        DebugInfoActivity again = Robolectric.buildActivity(DebugInfoActivity.class).setup().get();
        // A new debug screen built without an intent reads the stored flag, so its label now names
        // the test environment.
        assertEquals("API 当前为测试环境 V3.3.1", left(again, R.id.tv_test_api_env));
    }

    @Test
    public void anEmptyLiveLinkAsksForOne() throws Exception {
        DebugInfoActivity debug = openFromSettings();
        // The live-link field starts empty, so tapping enter must stop at the prompt toast.
        debug.findViewById(R.id.btn_into_live).performClick();
        assertEquals("请输入直播间链接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRefreshTestPageListsTheArticles() throws Exception {
        DebugInfoActivity debug = openFromSettings();
        debug.findViewById(R.id.tv_refresh).performClick();
        Intent next = shadowOf(debug).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
        TestActivity test = Robolectric.buildActivity(TestActivity.class, next).setup().get();
        com.share.healthyproject.databinding.TestLayoutBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) test.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView list = binding.recyclerView;
        home.ui.adapter.HomeArticleAdapter adapter = (home.ui.adapter.HomeArticleAdapter) list.getAdapter();
        // The articles load asynchronously. This polls for up to 100 rounds of SignIn.idle(100),
        // stops as soon as any data arrives, and then expects exactly five articles.
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) SignIn.idle(100);
        assertEquals(5, adapter.getData().size());
        assertTrue(binding.titleBar.isShown());
    }
}
