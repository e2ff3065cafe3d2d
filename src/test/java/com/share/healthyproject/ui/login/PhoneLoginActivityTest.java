package com.share.healthyproject.ui.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.roster.ModifyInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J6: phone number + SMS code login against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static void idle(long ms) throws InterruptedException {
        for (int i = 0; i < ms / 50; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static PhoneLoginActivity open() {
        return Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    @Test
    public void aNewUserLogsInWithTheSmsCodeAndFillsInTheProfile() throws Exception {
        PhoneLoginActivity activity = open();
        String phone = "13800000001";
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText(phone);
        activity.findViewById(R.id.tv_get_verify_code).performClick();
        idle(1500);
        String code = BackendServer.lastSmsCodeFromLog(phone);
        assertNotNull("the stand-in's SMS gateway logged a code", code);
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText(code);
        ((CheckBox) activity.findViewById(R.id.cb_agree_privacy)).setChecked(true);
        activity.findViewById(R.id.tv_login).performClick();
        idle(1500);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ModifyInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theFormChecksThePhoneAndThePrivacyBox() throws Exception {
        PhoneLoginActivity activity = open();
        EditText phone = activity.findViewById(R.id.et_phone_number);
        activity.findViewById(R.id.tv_get_verify_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        idle(1000);
        phone.setText("12345678901");
        activity.findViewById(R.id.tv_get_verify_code).performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        idle(1000);
        phone.setText("13800000002");
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText("123456");
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("请阅读并勾选相关协议", ShadowToast.getTextOfLatestToast());
    }
}
