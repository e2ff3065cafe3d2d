/*
 * Imitates WeChat handing an auth result to WXEntryActivity, then follows the login that comes
 * from it. deliver writes a SendAuth.Resp into a Bundle, adds the message extras the WeChat SDK
 * reads on an incoming intent, and starts the activity with them. The first test runs the
 * new-account path: bind page, SMS code, then the screen after login. It then clears the stored
 * token and delivers the same code again, which must now skip the bind page. The second test
 * checks that a denied result finishes without starting a screen or showing a toast.
 */
package com.share.healthyproject.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.login.WxBindPhoneActivity;
import com.share.healthyproject.ui.roster.ModifyInfoActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat login; WeChat's auth result reaches WXEntryActivity, which logs in through wxOpenAuth. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** Opens the result page as WeChat does: the response's bundle plus the SDK's message fields and checksum. */
    private static WXEntryActivity deliver(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode decides the path: ERR_OK leads to a login, while ERR_AUTH_DENIED in the second
        // test leads to nothing.
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "none";
        Bundle bundle = new Bundle();
        // toBundle writes the response fields under the SDK's keys, so the activity can rebuild
        // the response from the intent's extras.
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // The checksum call takes the same content, SDK version and package that go into the
        // extras above, so these values have to change together.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, "com.tencent.mm"));
        // setup runs the activity's create and resume, so the response is handled before this
        // method returns.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void aNewWeChatAccountBindsAPhoneThenLogsInAsThatUser() throws Exception {
        // The same code string is used again below. It is what ties the second delivery to the
        // account bound in between.
        WXEntryActivity entry = deliver(BaseResp.ErrCode.ERR_OK, "c13800000020");
        Intent bind = SignIn.nextScreen(entry);
        SignIn.idle(600);
        assertEquals(WxBindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // The entry page finishes itself once it has routed the login onward.
        assertTrue(entry.isFinishing());

        WxBindPhoneActivity activity = Robolectric.buildActivity(WxBindPhoneActivity.class, bind).setup().get();
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText(SignIn.requestCode(activity, "13800000020"));
        // Submits the phone and the requested code. For this new account the next screen is
        // ModifyInfoActivity.
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals(ModifyInfoActivity.class.getName(), SignIn.nextScreen(activity).getComponent().getClassName());

        // The bound WeChat account now logs in as its user, without the bind page.
        SPUtils.getInstance().remove("WESHAREAUTH_TOKEN");
        // With the token removed, this is a fresh login and not an already signed-in session, yet
        // it goes straight past the bind page.
        entry = deliver(BaseResp.ErrCode.ERR_OK, "c13800000020");
        assertEquals(ModifyInfoActivity.class.getName(), SignIn.nextScreen(entry).getComponent().getClassName());
        // A non-empty token shows the second login stored credentials and did not only switch
        // screens.
        assertFalse(SPUtils.getInstance().getString("WESHAREAUTH_TOKEN").isEmpty());
    }

    @Test
    public void aDeniedAuthorisationLogsNobodyIn() throws Exception {
        WXEntryActivity entry = deliver(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        // 1000 ms gives any posted navigation or toast time to run, so their absence below means
        // something.
        SignIn.idle(1000);
        assertTrue(entry.isFinishing());
        // No started activity means the denial routes nowhere, neither to the bind page nor into
        // the app.
        assertNull(shadowOf(entry).getNextStartedActivity());
        // No toast either: a denial ends silently.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
