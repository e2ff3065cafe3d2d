/*
 * Drives the phone login screen under Robolectric against a backend started once for the class. It
 * checks where a successful SMS login leads and which toast the form shows for each bad input. The
 * tests go through SignIn, which asks for a code, reads the code back from the backend's log, and
 * waits by sleeping and advancing the main looper in 50 ms steps. Each test uses a different phone
 * number.
 */
package com.share.healthyproject.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.github.gzuliyujiang.wheelpicker.SexPicker;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.roster.ModifyInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;

/** Phone number + SMS code login against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    /**
     * JUnit runs this once, before any test of the class, so every test talks to the same running
     * backend.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void aNewUserLogsInWithTheSmsCodeAndFillsInTheProfile() throws Exception {
        // A number with no profile yet is sent to the profile form rather than the main screen,
        // and the assertion below checks this.
        Intent next = SignIn.withSmsCode("13800000001");
        assertEquals(ModifyInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theFormChecksThePhoneThePrivacyBoxAndShowsARefusedCode() throws Exception {
        // The toasts below come in order: no phone, bad phone format, then no privacy consent. The
        // test counts on this order when it waits at the end.
        PhoneLoginActivity activity = SignIn.openPhoneLogin();
        EditText phone = activity.findViewById(R.id.et_phone_number);
        activity.findViewById(R.id.tv_get_verify_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Advances time by a second between taps so that each next toast is the latest one shown.
        SignIn.idle(1000);
        // The number has eleven digits but the form still rejects its format, so the check covers
        // more than the length.
        phone.setText("12345678901");
        activity.findViewById(R.id.tv_get_verify_code).performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        SignIn.idle(1000);
        // The form refuses the login over the unticked privacy box before it sends any request, so
        // the code typed here is not checked yet.
        phone.setText("13800000002");
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText("123456");
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("请阅读并勾选相关协议", ShadowToast.getTextOfLatestToast());
        SignIn.idle(1000);
        ((CheckBox) activity.findViewById(R.id.cb_agree_privacy)).setChecked(true);
        activity.findViewById(R.id.tv_login).performClick();
        // Waits at most 100 × 100 ms for a fourth toast: the three local refusals above plus the
        // server's answer to the login.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() < 4; i++) SignIn.idle(100);
        // No code was ever requested for this number, so the server refuses "123456".
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserWhoFilledInTheProfileLogsInAgainToTheMainScreen() throws Exception {
        // Stores the privacy consent and runs the start tasks before logging in, as an app that is
        // already set up would have it.
        SignIn.agreedAndStarted();
        Intent form = SignIn.withSmsCode("13800000030");
        // Builds the form from the intent the login started, so it gets the same extras.
        ModifyInfoActivity info = Robolectric.buildActivity(ModifyInfoActivity.class, form).setup().get();
        ((EditText) info.findViewById(R.id.v_binding_2)).setText("张三");
        // The gender row opens a picker dialog, and the next line accepts its default choice with
        // OK.
        info.findViewById(R.id.v_binding_3).performClick(); // gender row
        ((SexPicker) ShadowDialog.getLatestDialog()).getOkView().performClick();
        enter(info, R.id.v_binding_6, "170"); // height row
        enter(info, R.id.v_binding_4, "60"); // weight row
        // Saving the filled profile should move on to the main screen. nextScreen waits up to
        // about 10 s for that.
        info.findViewById(R.id.v_binding_8).performClick(); // save
        assertEquals(MainActivity.class.getName(), SignIn.nextScreen(info).getComponent().getClassName());
        // After a save, the flag 1 is stored under HAS_USER_INFO.
        assertEquals(1, SPUtils.getInstance().getInt("HAS_USER_INFO"));
        // With the profile saved, a second SMS login with the same number skips the form and opens
        // the main screen.
        assertEquals(MainActivity.class.getName(), SignIn.withSmsCode("13800000030").getComponent().getClassName());
    }

    /** Opens a row's input popup, types the value and confirms it. */
    private static void enter(Activity form, int row, String value) {
        // The click opens a popup, and the next line picks it up as the latest dialog. Any other
        // dialog opened in between would be read instead.
        form.findViewById(row).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_input)).setText(value);
        popup.findViewById(R.id.tv_confirm).performClick();
    }
}
