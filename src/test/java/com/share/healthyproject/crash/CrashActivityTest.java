/*
 * Follows the app's crash path. An exception is handed to the process-wide default
 * uncaught-exception handler, and the test waits for CrashActivity to start. It builds that page
 * from the received intent and polls the backend's collected crash reports for the exception text.
 * Finally it clicks the reopen button and expects MainActivity to start and the crash page to
 * finish.
 */
package com.share.healthyproject.crash;

import android.content.Intent;
import android.view.View;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.StandInData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An uncaught exception opens the crash page, which reports the trace and restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class CrashActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void aCrashOpensTheCrashPageWhichReportsItAndRestartsTheApp() throws Exception {
        SignIn.agreedAndStarted();
        // Calling the installed handler directly, rather than throwing, keeps the test thread
        // running, and the unique message lets the report be found among others.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("crash probe 7"));
        Intent crash = null;
        // Polls up to 50 times with 100 ms idles, about five seconds; if nothing starts, crash
        // stays null and the next line fails with a NullPointerException.
        for (int i = 0; i < 50 && crash == null; i++) {
            SignIn.idle(100);
            crash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(CrashActivity.class.getName(), crash.getComponent().getClassName());
        CrashActivity page = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
        // the details stay hidden as the app configures them; the trace goes to the server
        assertEquals(View.GONE, page.findViewById(R.id.stv_view_error_detail).getVisibility());
        // Waits up to 100 × 100 ms for the upload, then checks for the full "class: message" form
        // that a printed trace begins with.
        for (int i = 0; i < 100 && !StandInData.crashReports().contains("crash probe 7"); i++) SignIn.idle(100);
        assertTrue(StandInData.crashReports().contains("java.lang.IllegalStateException: crash probe 7"));

        page.findViewById(R.id.stv_open_app).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
