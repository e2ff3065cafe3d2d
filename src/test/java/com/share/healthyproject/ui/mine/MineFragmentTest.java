/*
 * Tests the 我的 tab of a freshly made user. The card must show the name and an age worked out from
 * the birthday picked, which is the picker's default date. Every entry must open its own screen,
 * or nothing. The lunar case checks that a lunar birthday is converted to its solar date before
 * the age is counted.
 */
package com.share.healthyproject.ui.mine;

import android.content.Intent;
import android.widget.TextView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.mine.info.MessageInfoActivity;
import com.share.healthyproject.ui.roster.ModifyInfoActivity;
import com.share.healthyproject.ui.roster.RoasterActivity;
import com.share.healthyproject.ui.webview.PhysicalWebActivity;
import com.share.healthyproject.ui.webview.YouzanWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 tab's profile card and the screens its entries open. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Reads the text of a view on the main screen by id.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theCardShowsTheNameAndAgeEnteredAndEachEntryOpensItsScreen() throws Exception {
        // The birthday is left at the picker's default, 1994-01-01, as a solar date.
        MainActivity main = MineTab.open("13816000010", "张三", false);
        assertEquals("张三", text(main, R.id.v_binding_4));
        // The age is whole years from 1994-01-01 to today, worked out the same way as on screen,
        // so the test does not go stale as time passes.
        int age = Period.between(LocalDate.of(1994, 1, 1), LocalDate.now()).getYears();
        assertEquals(age + "岁", text(main, R.id.v_binding_6));

        // The card's edit entry opens the profile form with INFO_TYPE 2. The default of 0 would
        // show that the extra was missing.
        Intent edit = MineTab.tap(main, R.id.v_binding_2);
        assertEquals(ModifyInfoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("INFO_TYPE", 0));
        // The two arrays are matched by position. The pair 0 and null stands for a tap on the page
        // itself, which must open no screen.
        int[] entries = {R.id.sll_head, R.id.v_binding_7, R.id.v_binding_8, R.id.v_binding_9, R.id.v_binding_10,
                R.id.v_binding_12, R.id.v_binding_13, R.id.img_health_report, R.id.v_binding_1, 0};
        Class<?>[] screens = {RoasterActivity.class, PhysicalWebActivity.class, NurseProjectActivity.class, MessageInfoActivity.class,
                SettingActivity.class, FeedBackActivity.class, BindingPhoneActivity.class, YouzanWebActivity.class,
                com.share.healthyproject.ui.order.MyOrderActivity.class, null};
        // Gathers the expected and opened screen names into two strings and compares them once, so
        // a failure lists the result of every entry.
        StringBuilder expected = new StringBuilder();
        StringBuilder opened = new StringBuilder();
        for (int i = 0; i < entries.length; i++) {
            // Clears earlier starts, so the next started activity comes from this tap only.
            MineTab.drain(main);
            // the orders row (other tabs use its id too, so it is looked up in the page); the page itself (0) opens nothing
            android.view.View page = (android.view.View) main.findViewById(R.id.v_binding_13).getParent();
            (entries[i] == 0 ? page : page.findViewById(entries[i])).performClick();
            SignIn.idle(1000);
            // A null here means the tap opened nothing, which is written as "none".
            Intent next = shadowOf(main).getNextStartedActivity();
            expected.append(screens[i] == null ? "none" : screens[i].getSimpleName()).append(' ');
            // Keeps only the simple class name by removing everything up to the last dot.
            opened.append(next == null ? "none" : next.getComponent().getShortClassName().replaceAll(".*\\.", "")).append(' ');
        }
        assertEquals(expected.toString(), opened.toString());
        // This entry opens no screen and only shows a "coming soon" toast.
        main.findViewById(R.id.v_binding_11).performClick();
        assertEquals("敬请期待...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLunarBirthdayGivesTheAgeOfItsSolarDate() throws Exception {
        // Picks the lunar option on the birthday picker before confirming it.
        MainActivity main = MineTab.open("13816000011", "赵六", true);
        // the picker's 1994-01-01 is the lunar 一九九三年冬月二十; as a lunar birthday it is 1994-01-01 again
        int age = Period.between(LocalDate.of(1994, 1, 1), LocalDate.now()).getYears();
        // The expected age is counted from 1994-01-01, the same as in the solar case.
        assertEquals(age + "岁", text(main, R.id.v_binding_6));
    }
}
