/*
 * Covers the launcher's first-start privacy consent and its check of a stored session, against a
 * locally started backend. On a first start, setup must show the consent dialog. Agreeing stores
 * both consent flags and, after a delay, leads to the phone login. Refusing stores a false consent
 * and finishes the activity. When both flags are already stored and a session exists, no dialog
 * appears and the launcher moves to the main screen.
 */
package com.share.healthyproject.ui.loading;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.PhoneLoginActivity;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's privacy consent and token check. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * The controller is passed in rather than built here, so the caller keeps it and can read the
     * activity afterwards.
     */
    private static Dialog firstStart(ActivityController<SplashActivity> controller) {
        controller.setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the privacy dialog shows on the first start", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingStoresTheFlagsAndLeadsToLoginWithoutAToken() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        Dialog dialog = firstStart(controller);
        dialog.findViewById(R.id.submitButton).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("first_agreement_dialog"));
        assertTrue(SPUtils.getInstance().getBoolean("IS_AGREE"));
        // Runs the main looper 1600 ms forward, so the delayed work that starts the next screen
        // has run before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusingStoresNoConsentAndFinishes() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        Dialog dialog = firstStart(controller);
        dialog.findViewById(R.id.cancelButton).performClick();
        // contains proves the key was written, so the false value read next comes from a stored
        // refusal and not from a missing key.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("mvvmhabit_sp", 0).contains("IS_AGREE"));
        assertFalse(SPUtils.getInstance().getBoolean("IS_AGREE"));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aStoredSessionIsCheckedAndLeadsToTheMainScreen() throws Exception {
        // Storing both flags first stands for a user who agreed on an earlier start.
        SPUtils.getInstance().put("first_agreement_dialog", true);
        SPUtils.getInstance().put("IS_AGREE", true);
        SignIn.withSmsCode("13800000040");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull("no privacy dialog once agreed", ShadowDialog.getLatestDialog());
        // The screen reached through SignIn.nextScreen after the token check must be the main
        // screen.
        assertEquals(MainActivity.class.getName(), SignIn.nextScreen(splash).getComponent().getClassName());
    }
}
