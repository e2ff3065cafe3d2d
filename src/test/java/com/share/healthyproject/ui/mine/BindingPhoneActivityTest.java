/*
 * Tests changing an account's phone number: a code sent to the new number, then that code or a
 * wrong one typed into the change screen. Each test first builds a new user on the 我的 tab through
 * MineTab and opens the change screen from its entry. The result is checked both on screen and
 * through StandIn's record of which numbers have accounts.
 */
package com.share.healthyproject.ui.mine;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Change the phone number with an SMS code sent to the new number. */
@RunWith(RobolectricTestRunner.class)
public class BindingPhoneActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * The entry with id v_binding_13 on the 我的 page starts the change screen. That screen is built
     * from the started intent and given 200 ms to load.
     */
    private static BindingPhoneActivity open(MainActivity main) throws InterruptedException {
        Intent change = MineTab.tap(main, R.id.v_binding_13);
        BindingPhoneActivity activity = Robolectric.buildActivity(BindingPhoneActivity.class, change).setup().get();
        SignIn.idle(200);
        return activity;
    }

    /**
     * Types the new number, asks for a code, and polls the backend for up to about 10 s. It takes
     * the first code logged for the number and does not wait for a newer one, so it suits a number
     * that has had no code before.
     */
    private static String code(BindingPhoneActivity activity, String phone) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.v_binding_4)).setText(phone);
        activity.findViewById(R.id.tv_get_verify_code).performClick();
        String code = null;
        for (int i = 0; i < 100 && code == null; i++) {
            SignIn.idle(100);
            code = BackendServer.get().lastSmsCode(phone);
        }
        assertNotNull(code);
        return code;
    }

    @Test
    public void aNewPhoneWithItsCodeUpdatesTheAccount() throws Exception {
        MainActivity main = MineTab.open("13816000030", "张三", false);
        BindingPhoneActivity change = open(main);
        // The screen shows the current number before any change.
        assertEquals("13816000030", ((TextView) change.findViewById(R.id.v_binding_2)).getText().toString());
        String code = code(change, "13816000031");
        ((EditText) change.findViewById(R.id.v_binding_5)).setText(code);
        change.findViewById(R.id.v_binding_6).performClick();
        // A successful change finishes the screen, so the loop waits up to about 10 s for that.
        for (int i = 0; i < 100 && !change.isFinishing(); i++) SignIn.idle(100);
        assertTrue(change.isFinishing());
        // The account now sits under the new number, and the old number no longer has one.
        assertTrue(StandIn.hasUser("13816000031"));
        assertFalse(StandIn.hasUser("13816000030"));

        // A fresh main screen reloads the profile from the backend, so the number shown here comes
        // from the server, not from the old screen.
        BindingPhoneActivity again = open(MineTab.show(Robolectric.buildActivity(MainActivity.class).setup().get()));
        assertEquals("13816000031", ((TextView) again.findViewById(R.id.v_binding_2)).getText().toString());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() throws Exception {
        BindingPhoneActivity change = open(MineTab.open("13816000032", "张三", false));
        // A real code is requested first so the server holds one for the number. The wrong
        // "000000" is then refused as a bad code, not as a missing one.
        code(change, "13816000033");
        ((EditText) change.findViewById(R.id.v_binding_5)).setText("000000");
        change.findViewById(R.id.v_binding_6).performClick();
        // Waits until the server's refusal is the latest toast, for at most 100 × 100 ms.
        for (int i = 0; i < 100 && !"验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()); i++) SignIn.idle(100);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        // After a refusal the screen stays open and the old number keeps its account.
        assertFalse(change.isFinishing());
        assertTrue(StandIn.hasUser("13816000032"));
    }
}
