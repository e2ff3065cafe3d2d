/*
 * Checks the older login screen's code request and resend countdown against a locally started
 * backend, with consent given and the app started before each test but no one signed in. The two
 * countdown tests type a phone number into the first child of the account layout and tap get-code.
 * They then read the sent code back from the backend's log through
 * BackendServer.lastSmsCodeFromLog. The tests cover the first send and its countdown, a resend
 * once the countdown ends, and the phone-login button.
 */
package com.share.healthyproject.ui.login;

import android.widget.EditText;
import android.widget.TextView;

import com.share.healthyproject.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The older login screen: a code sent to the typed phone starts the countdown; phone login opens the phone form. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void appStarted() {
        SignIn.agreedAndStarted();
    }

    @Test
    public void getCodeSendsACodeToThePhoneAndCountsDown() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Read before sending, so the new code can be told apart from one an earlier send logged
        // for this phone.
        String earlier = BackendServer.lastSmsCodeFromLog("13824000031");
        ((EditText) ((android.view.ViewGroup) activity.findViewById(R.id.layout_account)).getChildAt(0)).setText("13824000031");
        activity.findViewById(R.id.btn_get_verifyCode).performClick();
        TextView resend = activity.findViewById(R.id.tv_resend);
        // Polls for up to 100 rounds until the label switches to the countdown text, which marks
        // the send as answered.
        for (int i = 0; i < 100 && !resend.getText().toString().startsWith("重新发送"); i++) SignIn.idle(100);
        String code = BackendServer.lastSmsCodeFromLog("13824000031");
        assertNotNull(code);
        assertNotEquals(earlier, code);
        SignIn.idle(1500);
        // After a further SignIn.idle(1500) the label must read 58 inside full-width parentheses,
        // which shows the countdown moves with the clock.
        assertEquals("重新发送（58）", resend.getText().toString());

        // while it counts down, asking again only tells the user to wait
        resend.performClick();
        assertEquals("正在倒计时，稍后重新获取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onceTheCountdownEndsTheResendSendsANewCodeAndCountsAgain() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) ((android.view.ViewGroup) activity.findViewById(R.id.layout_account)).getChildAt(0)).setText("13824000032");
        activity.findViewById(R.id.btn_get_verifyCode).performClick();
        TextView resend = activity.findViewById(R.id.tv_resend);
        for (int i = 0; i < 100 && !resend.getText().toString().startsWith("重新发送"); i++) SignIn.idle(100);
        // Waits for up to 700 rounds of SignIn.idle(100) for the countdown to end and the label to
        // change to the re-fetch text.
        for (int i = 0; i < 700 && !resend.getText().toString().equals("重新获取"); i++) SignIn.idle(100);
        String first = BackendServer.lastSmsCodeFromLog("13824000032");
        assertNotNull(first);

        resend.performClick();
        // The label first has to leave the re-fetch text. A further 1500 must then show 58 again,
        // which proves a second countdown started.
        for (int i = 0; i < 100 && resend.getText().toString().equals("重新获取"); i++) SignIn.idle(100);
        SignIn.idle(1500);
        assertEquals("重新发送（58）", resend.getText().toString());
        // A different logged code proves the resend reached the backend.
        assertNotEquals(first, BackendServer.lastSmsCodeFromLog("13824000032"));
    }

    @Test
    public void phoneLoginOpensThePhoneForm() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.btn_phone_login).performClick();
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
