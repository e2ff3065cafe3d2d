/*
 * Drives MainActivity under Robolectric after an SMS sign-in and checks the update dialog against
 * the upgrade version set in StandInData. The backend starts once for the class, and each test
 * signs in before it builds the main screen. The @After hook sets the offered version back to
 * 3.3.1, so a test that raises it does not carry over into the next one. updateDialog returns the
 * showing update dialog or null, and both tests use that to tell a dialog from no dialog.
 */
package com.share.healthyproject.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.StandInData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The update check the main screen runs 4 s after it opens, against the stand-in's upgrade info. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void signedIn() throws Exception {
        SignIn.agreedAndStarted();
        SignIn.withSmsCode("13824000011");
    }

    @After
    public void offerTheAppsOwnVersionAgain() {
        // theSameVersionShowsNothing sets no version of its own and relies on 3.3.1 being in
        // place, so without this reset its result would depend on which test ran first.
        StandInData.set("upgrade", "version", "3.3.1");
    }

    /** The update dialog, when one shows. */
    private static AlertDialog updateDialog() {
        // Robolectric records every dialog shown in the test, including ones already dismissed, so
        // each one is also checked with isShowing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                CharSequence title = org.robolectric.Shadows.shadowOf((AlertDialog) d).getTitle();
                // Only the title prefix is matched here, which skips any other alert the main
                // screen shows. The version after the prefix is asserted by the test itself.
                if (title != null && title.toString().startsWith("发现新版本")) return (AlertDialog) d;
            }
        }
        // A null result means no update dialog is showing. Both tests assert on that.
        return null;
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogAfterTheMainScreen() throws Exception {
        StandInData.set("upgrade", "version", "3.4.0");
        Robolectric.buildActivity(MainActivity.class).setup();
        // 3000 ms stays under the 4 s delay, so the dialog must not exist yet at this point.
        SignIn.idle(3000);
        assertNull("not before 4 s", updateDialog());
        // Polls in steps of 100 ms, at most 60 times (6 s more), and stops as soon as the dialog
        // appears.
        for (int i = 0; i < 60 && updateDialog() == null; i++) SignIn.idle(100);
        AlertDialog alert = updateDialog();
        assertNotNull(alert);
        assertEquals("发现新版本 3.4.0", org.robolectric.Shadows.shadowOf(alert).getTitle().toString());
        assertEquals("修复已知问题", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals("立即更新", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("以后再说", alert.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void theSameVersionShowsNothing() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // 6000 ms is well past the 4 s mark, so a missing dialog means no update was offered, not
        // that the check had not run yet.
        SignIn.idle(6000);
        assertNull(updateDialog());
    }
}
