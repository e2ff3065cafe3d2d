/*
 * Exercises the message centre against BackendServer, where each category row shows a red dot
 * while it has unread messages. Tests sign a fresh phone in, open MessageInfoActivity and wait for
 * its list, then find rows by their title text rather than by position. Reading one message in a
 * category's list clears that message's dot and the category's, while other categories keep
 * theirs; the header button clears them all at once. Unread state lives on the server, so
 * reopening the centre shows what was read.
 */
package com.share.healthyproject.ui.mine.info;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.webview.CommonReportWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre's categories with their red dots, a category's list, reading and clearing. */
@RunWith(RobolectricTestRunner.class)
public class MessageInfoActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Consent and start-up must come before the SMS sign-in.
     */
    private static void signIn(String phone) throws Exception {
        SignIn.agreedAndStarted();
        SignIn.withSmsCode(phone);
    }

    private static MessageInfoActivity openCentre() throws Exception {
        MessageInfoActivity centre = Robolectric.buildActivity(MessageInfoActivity.class).setup().get();
        // 1.5 s of idle lets the category request return and the list bind.
        SignIn.idle(1500);
        return centre;
    }

    /**
     * Scans only attached children, so the row must be on screen. It throws instead of returning
     * null, so a missing row fails with its title.
     */
    private static View row(android.app.Activity screen, String title) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * A dot counts as shown only when VISIBLE; INVISIBLE and GONE both read as no dot.
     */
    private static boolean dot(View row) {
        return row.findViewById(R.id.stv_red_circle).getVisibility() == View.VISIBLE;
    }

    @Test
    public void readingAMessageOfACategoryOpensItsLinkAndClearsItsDot() throws Exception {
        signIn("13817000003");
        MessageInfoActivity centre = openCentre();
        // A new account starts with exactly two categories, both unread.
        assertEquals(2, ((RecyclerView) centre.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        assertTrue(dot(row(centre, "直播预告")));
        assertTrue(dot(row(centre, "欢迎加入")));

        row(centre, "欢迎加入").performClick();
        Intent category = shadowOf(centre).getNextStartedActivity();
        // The category is passed on as a string push type.
        assertEquals("2", category.getStringExtra("push_type"));
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, category).setup().get();
        SignIn.idle(1500);
        View message = row(list, "欢迎加入");
        assertTrue(dot(message));
        message.performClick();
        SignIn.idle(500);
        // The dot is gone once the read request has been idled through.
        assertTrue(!dot(row(list, "欢迎加入")));
        Intent link = shadowOf(list).getNextStartedActivity();
        assertEquals(CommonReportWebActivity.class.getName(), link.getComponent().getClassName());
        assertTrue(link.getStringExtra("WEB_URL").contains("#/guideLogin"));

        // Building the centre again reloads from the server, which shows the read was stored there
        // and only that category changed.
        MessageInfoActivity again = openCentre();
        assertTrue(!dot(row(again, "欢迎加入")));
        assertTrue(dot(row(again, "直播预告")));
    }

    @Test
    public void clearingTheUnreadTakesEveryDot() throws Exception {
        signIn("13817000006");
        MessageInfoActivity centre = openCentre();
        // The right header button marks every message as read.
        centre.findViewById(R.id.ll_right_container).performClick();
        SignIn.idle(1500);
        assertTrue(!dot(row(centre, "直播预告")));
        assertTrue(!dot(row(centre, "欢迎加入")));
    }
}
