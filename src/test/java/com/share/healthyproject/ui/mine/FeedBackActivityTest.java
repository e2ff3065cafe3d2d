/*
 * Tests the feedback screen opened from the 我的 tab. Sending empty text only shows a toast. Sending
 * text after picking the bug type shows a character count, finishes the screen, and leaves the
 * backend with one entry made of the type and the text.
 */
package com.share.healthyproject.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.circle.ContentScreens;
import com.share.healthyproject.ui.login.SignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.BackendServer;
import backend.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback from 我的; empty text is refused, sent text is stored by the stand-in with the type picked. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void emptyTextToastsAndTextIsStored() throws Exception {
        // v_binding_12 is the feedback entry on the 我的 page, and the tap returns the intent it
        // starts.
        Intent intent = MineTab.tap(MineTab.open("13816000040", "张三", false), R.id.v_binding_12);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
        // Sending with no text only shows a toast and keeps the screen open.
        feedback.findViewById(R.id.v_binding_6).performClick();
        assertEquals("为了更好的使用，请给点儿宝贵建议吧！", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        // The bug type is looked up by its label in the whole window. The check below needs it
        // visible with a width, so the tap reaches a laid-out view.
        View bug = ContentScreens.withText(feedback.getWindow().getDecorView(), "bug反馈");
        assertTrue("the bug type shows", bug.isShown() && bug.getWidth() > 0);
        bug.performClick();
        ((EditText) feedback.findViewById(R.id.v_binding_5)).setText("很好用");
        SignIn.idle(200);
        // The counter shows typed characters over the limit: three characters give "3/300".
        assertEquals("3/300", ((TextView) feedback.findViewById(R.id.v_binding_4)).getText().toString());
        feedback.findViewById(R.id.v_binding_6).performClick();
        // Waits up to about 10 s for the send to answer and close the screen.
        for (int i = 0; i < 100 && !feedback.isFinishing(); i++) SignIn.idle(100);
        assertEquals("提交建议成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        // The backend stores each entry as the type and the text joined by a space, here "bug
        // 很好用".
        assertEquals(Collections.singletonList("bug 很好用"), StandIn.feedback("13816000040"));
    }
}
