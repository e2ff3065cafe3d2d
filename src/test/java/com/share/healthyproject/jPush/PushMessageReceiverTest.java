/*
 * Tests what happens when a push notification is tapped. Before each test the app is started,
 * signed in by SMS code, and MainActivity is set up. tap builds a JPush NotificationMessage from
 * an extras JSON string, hands it to JPushInterface.openNotification, and returns the screen the
 * app then starts from main. One case checks that a url extra opens ArticleWebActivity with the
 * article id. The other takes a real message uuid from the notification list and checks that
 * newLinkUrl "1" opens PhysicalWebActivity and clears that row's unread dot.
 */
package com.share.healthyproject.jPush;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.mine.info.NotificationActivity;
import com.share.healthyproject.ui.mine.info.NotificationAdapter;
import com.share.healthyproject.ui.webview.ArticleWebActivity;
import com.share.healthyproject.ui.webview.PhysicalWebActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tapped push notification reaches the app's receiver and opens its link, or resyncs and reports. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void signedInAndRunning() throws Exception {
        SignIn.agreedAndStarted();
        SignIn.withSmsCode("13817000004");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of idling lets the main screen's queued start-up work run before any
        // notification is tapped.
        SignIn.idle(1000);
    }

    private Intent tap(String extras) throws Exception {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        JPushInterface.openNotification(app, message);
        return SignIn.nextScreen(main);
    }

    private static NotificationActivity welcomeMessages() throws Exception {
        // The extras choose which messages the list shows; the 1.5 s idle lets its rows load
        // before a caller reads them.
        Intent intent = new Intent().putExtra("push_type", "2").putExtra("push_title", "欢迎加入");
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        SignIn.idle(1500);
        return list;
    }

    @Test
    public void aNotificationWithAUrlOpensThatScreen() throws Exception {
        Intent opened = tap("{\"url\":\"app://articleDetails?params={\\\"id\\\":\\\"1002\\\"}\"}");
        assertEquals(ArticleWebActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("WEB_URL"), opened.getStringExtra("WEB_URL").matches(".*#/articleDetails\\?.*id=1002.*"));
    }

    @Test
    public void aNotificationWithNewLinkUrlOneResyncsAndReportsTheDevice() throws Exception {
        RecyclerView rows = welcomeMessages().findViewById(R.id.rv_list);
        // The uuid comes from the first listed row, so the push names a message the backend
        // actually holds.
        String uuid = ((NotificationAdapter) rows.getAdapter()).getItem(0).getUuid();
        Intent opened = tap("{\"newLinkUrl\":\"1\",\"uuid\":\"" + uuid + "\"}");
        assertEquals(PhysicalWebActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("WEB_URL").contains("systems"));

        // A fresh list is built after the tap; a GONE dot on its first row shows the tap's report
        // reached the backend and the reloaded message is no longer unread.
        rows = welcomeMessages().findViewById(R.id.rv_list);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.stv_red_circle).getVisibility());
    }
}
