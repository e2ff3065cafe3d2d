package com.share.healthyproject.ui.login;

import android.content.Intent;
import android.widget.EditText;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.roster.ModifyInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/** J6: phone number + SMS code login against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void aNewUserLogsInWithTheSmsCodeAndFillsInTheProfile() throws Exception {
        Intent next = SignIn.withSmsCode("13800000001");
        assertEquals(ModifyInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theFormChecksThePhoneAndThePrivacyBox() throws Exception {
        PhoneLoginActivity activity = SignIn.openPhoneLogin();
        EditText phone = activity.findViewById(R.id.et_phone_number);
        activity.findViewById(R.id.tv_get_verify_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        SignIn.idle(1000);
        phone.setText("12345678901");
        activity.findViewById(R.id.tv_get_verify_code).performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        SignIn.idle(1000);
        phone.setText("13800000002");
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText("123456");
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("请阅读并勾选相关协议", ShadowToast.getTextOfLatestToast());
    }
}
