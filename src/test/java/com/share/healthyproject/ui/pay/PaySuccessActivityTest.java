/*
 * Starts PaySuccessActivity without an intent and checks its countdown label over simulated time.
 * SignIn.idle advances the looper: after 300 ms the label shows three, and after 3.5 s more it
 * reaches zero, when the success text and the toast are expected.
 */
package com.share.healthyproject.ui.pay;

import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.school.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** As written (nothing in the app starts it): the pay success page counts three seconds down, then toasts. */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    @Test
    public void theCountdownRunsToZeroThenToasts() throws Exception {
        PaySuccessActivity page = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
        SignIn.idle(300);
        assertTrue(Screen.texts(page.getWindow().getDecorView()).contains("3秒后返回课程详情页\n"));
        // 3.5 s covers three one-second ticks with some margin; a shorter idle would stop before
        // zero.
        SignIn.idle(3500);
        String shown = Screen.texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("0秒后返回课程详情页\n") && shown.contains("支付成功\n"));
        assertEquals("sdfasdf", Screen.lastToast());
    }
}
