/*
 * Drives the youth-mode password page twice through Robolectric. The first pass sets a password
 * and the second must match it. The helper open starts YoungModeActivity, taps its button and
 * builds SetPasswordActivity from the intent that tap yields, so both passes reach the page as a
 * user does. The second pass depends on the first having stored the password, so the two phases
 * must stay in this order inside one test method.
 */
package com.share.healthyproject.ui.mine;

import android.content.Intent;
import android.widget.EditText;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Youth mode's password: set on the first time, checked when it is switched off. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {

    /** Opens 青少年模式 and taps its button, which opens the password page. */
    private static SetPasswordActivity open() throws InterruptedException {
        // setup() runs the create, start and resume steps, so the layout and its listeners exist
        // before the tap.
        YoungModeActivity young = Robolectric.buildActivity(YoungModeActivity.class).setup().get();
        Intent next = MineTab.tap(young, R.id.btn_young_mode);
        // Fails early if the button leads elsewhere, before a wrong intent is used to build the
        // page.
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
    }

    @Test
    public void aSetPasswordTurnsYouthModeOnAndOnlyThatPasswordTurnsItOff() throws Exception {
        SetPasswordActivity set = open();
        // Submit stays disabled while the field is empty.
        assertFalse(set.findViewById(R.id.v_binding_1).isEnabled());
        ((EditText) set.findViewById(R.id.psw)).setText("1234");
        // Four digits enable it, so setText alone is enough to run the page's input check, with no
        // key events.
        assertTrue(set.findViewById(R.id.v_binding_1).isEnabled());
        set.findViewById(R.id.v_binding_1).performClick();
        assertEquals("青少年模式已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), SignIn.nextScreen(set).getComponent().getClassName());

        // A new page in the same process now finds a stored password, so it checks a password
        // instead of setting one.
        SetPasswordActivity check = open();
        ((EditText) check.findViewById(R.id.psw)).setText("0000");
        // A wrong code is rejected with a toast as soon as it is typed, and the button stays off.
        assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast());
        assertFalse(check.findViewById(R.id.v_binding_1).isEnabled());
        ((EditText) check.findViewById(R.id.psw)).setText("1234");
        check.findViewById(R.id.v_binding_1).performClick();
        // Only the code set in the first pass switches the mode off.
        assertEquals("青少年模式已关闭", ShadowToast.getTextOfLatestToast());
    }
}
