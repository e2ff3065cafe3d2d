package com.share.healthyproject.ui.mine;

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

/** J56: youth mode's password: set on the first time, checked when it is switched off. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {

    private static SetPasswordActivity open() {
        return Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
    }

    @Test
    public void aSetPasswordTurnsYouthModeOnAndOnlyThatPasswordTurnsItOff() throws Exception {
        SetPasswordActivity set = open();
        assertFalse(set.findViewById(R.id.v_binding_1).isEnabled());
        ((EditText) set.findViewById(R.id.psw)).setText("1234");
        assertTrue(set.findViewById(R.id.v_binding_1).isEnabled());
        set.findViewById(R.id.v_binding_1).performClick();
        assertEquals("青少年模式已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), SignIn.nextScreen(set).getComponent().getClassName());

        SetPasswordActivity check = open();
        ((EditText) check.findViewById(R.id.psw)).setText("0000");
        assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast());
        assertFalse(check.findViewById(R.id.v_binding_1).isEnabled());
        ((EditText) check.findViewById(R.id.psw)).setText("1234");
        check.findViewById(R.id.v_binding_1).performClick();
        assertEquals("青少年模式已关闭", ShadowToast.getTextOfLatestToast());
    }
}
