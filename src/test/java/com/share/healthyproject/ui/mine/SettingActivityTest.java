/*
 * Checks the settings screen reached from the Mine tab against BackendServer: its list rows,
 * logout and account cancellation. openSettings signs a phone in through MineTab, taps the
 * settings entry and builds SettingActivity from the resulting intent, then lets queued work
 * finish so the list is laid out. Each test uses its own phone number, so one test's sign-in state
 * on the server does not affect the other. StandIn is queried after each flow to confirm that the
 * server side changed, not only the screens.
 */
package com.share.healthyproject.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.PhoneLoginActivity;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.StandIn;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings (rows, version label), logout and account cancellation, opened from 我的. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Started once per class, before any test signs in; every helper below talks to this server.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static SettingActivity openSettings(String phone) throws InterruptedException {
        // Signs the phone in with a name and shows the main screen on its Mine tab.
        MainActivity main = MineTab.open(phone, "张三", false);
        Intent settings = MineTab.tap(main, R.id.v_binding_10);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        // Lets the list load before pending UI work is drained; without this the row lookups below
        // can find no children.
        SignIn.idle(300);
        MineTab.drain(activity);
        return activity;
    }

    /** A settings row's title (child 0) or value (child 1). */
    private static String row(RecyclerView list, int position, int child) {
        // Reads by child index, so it depends on each row keeping its title first and its value
        // second. getChildAt counts only laid-out rows, which is why openSettings waits before
        // returning.
        return ((TextView) ((android.view.ViewGroup) list.getChildAt(position)).getChildAt(child)).getText().toString();
    }

    @Test
    public void logoutReturnsToLoginWithTheTokenGone() throws Exception {
        SettingActivity settings = openSettings("13816000020");
        RecyclerView list = settings.findViewById(R.id.v_binding_1);
        // Five rows; positions 0, 3 and 4 are read below.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("清除缓存", row(list, 0, 0));
        assertEquals("关于我们", row(list, 3, 0));
        // The version label is V or Test followed by three dotted numbers, for example V1.2.3.
        assertTrue(row(list, 3, 1).matches("(V|Test)\\d+\\.\\d+\\.\\d+"));
        // This is the token saved at sign-in; the server must accept it before logout for its
        // rejection afterwards to mean anything.
        String token = SPUtils.getInstance().getString("WESHAREAUTH_TOKEN");
        assertTrue(StandIn.signedIn(token));

        settings.findViewById(R.id.v_binding_2).performClick();
        // Logout asks for confirmation first; nothing is cleared until the dialog's confirm button
        // is clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.btn_confirm).performClick();
        assertEquals(PhoneLoginActivity.class.getName(), SignIn.nextScreen(settings).getComponent().getClassName());
        // After logout the stored token reads back as an empty string, and the server no longer
        // accepts the old token.
        assertEquals("", SPUtils.getInstance().getString("WESHAREAUTH_TOKEN"));
        assertFalse(StandIn.signedIn(token));
    }

    @Test
    public void cancellationNeedsTheBoxAndDropsTheAccount() throws Exception {
        SettingActivity settings = openSettings("13816000021");
        RecyclerView list = settings.findViewById(R.id.v_binding_1);
        assertEquals("账号注销", row(list, 4, 0));
        // Clicking the fifth row starts the cancellation screen.
        list.getChildAt(4).performClick();
        Intent next = SignIn.nextScreen(settings);
        AccountCancellationActivity cancel = Robolectric.buildActivity(AccountCancellationActivity.class, next).setup().get();
        MineTab.drain(cancel);
        // The screen shows the signed-in phone after the colon.
        assertEquals("注销账号:13816000021", ((TextView) cancel.findViewById(R.id.tv_describe)).getText().toString());
        // Submit stays disabled until the consent box is ticked.
        assertFalse(cancel.findViewById(R.id.btn_submit).isEnabled());
        ((CheckBox) cancel.findViewById(R.id.v_binding_1)).setChecked(true);
        // The button is enabled only after a short idle following the check, so the assertion
        // waits 200 ms.
        SignIn.idle(200);
        assertTrue(cancel.findViewById(R.id.btn_submit).isEnabled());
        cancel.findViewById(R.id.btn_submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确认注销？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.btn_cancel).performClick(); // the "确定" button
        // After confirmation the app returns to phone login, the server has dropped the user and
        // the local token is cleared.
        assertEquals(PhoneLoginActivity.class.getName(), SignIn.nextScreen(cancel).getComponent().getClassName());
        assertFalse(StandIn.hasUser("13816000021"));
        assertEquals("", SPUtils.getInstance().getString("WESHAREAUTH_TOKEN"));
    }
}
