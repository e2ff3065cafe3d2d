/*
 * Checks how the app reacts when the backend rejects a stored token. The test puts an unknown
 * token into the app's preferences and calls the profile API through RetrofitClient against the
 * backend that BackendServer starts once per class. It expects status 975, the token removed from
 * the "mvvmhabit_sp" preferences, and PhoneLoginActivity started.
 */
package app.config2;

import android.content.Intent;
import android.os.Looper;

import com.share.healthyproject.ui.loading.GuildActivity;
import com.share.healthyproject.ui.login.PhoneLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A token the server no longer knows gets status 975, and the app drops its session. */
@RunWith(RobolectricTestRunner.class)
public class ResponseStatusInterceptorTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void anUnknownTokenIsDroppedAndLoginOpens() {
        Robolectric.buildActivity(GuildActivity.class).setup();
        SPUtils.getInstance().put("WESHAREAUTH_TOKEN", "no-such-token");
        // blockingFirst waits for the response on the test thread, so the status and the token
        // removal can be checked directly after it returns.
        HttpResult<?> result = RetrofitClient.getApiService(1).getPersonInfo().blockingFirst();
        assertEquals(975, result.getStatus());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("mvvmhabit_sp", 0).contains("WESHAREAUTH_TOKEN"));
        // The preference check passes before any idling, but the login screen is only recorded as
        // started after queued main-looper work runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("login opens", next);
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
