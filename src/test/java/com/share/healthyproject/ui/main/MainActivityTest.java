/*
 * Covers the main screen: its five tabs and the fragment each one shows, how it restores after
 * recreation, the "continue watching" card built from stored MMKV values, and the first back
 * press. Before each test, one phone signs in by SMS so the screen has an account. A fixed 360×720
 * dp xhdpi screen and native graphics give the size checks and the captured image a known frame.
 * Each test waits by idling the looper through SignIn, so backend answers and delayed UI work land
 * before the asserts.
 */
package com.share.healthyproject.ui.main;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.share.healthyproject.R;
import com.share.healthyproject.databinding.ActivityMainBinding;
import com.share.healthyproject.ui.circle.ContentScreens;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.disease.DiseaseFragment2;
import com.share.healthyproject.ui.home.HomeFragment;
import com.share.healthyproject.ui.mine.MineFragment;
import com.share.healthyproject.ui.school.SchoolFragment;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;
import com.share.healthyproject.utils.MmkvManager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.circle.CircleFragment;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell with its five tabs, the "continue watching" card and the exit toast. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MainActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Runs before every test. The screen the login opens is ignored; only the signed-in state it
     * leaves behind is used.
     */
    @Before
    public void signedIn() throws Exception {
        SignIn.agreedAndStarted();
        SignIn.withSmsCode("13800000010");
    }

    /**
     * Builds and resumes the main screen, then lets a second pass so its backend requests can
     * answer.
     */
    private static MainActivity open() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignIn.idle(1000);
        return activity;
    }

    @Test
    public void fiveTabsShowAndEachClickSwitchesTheFragment() throws Exception {
        MainActivity activity = open();
        // The tab bar is a MagicIndicator whose CommonNavigator holds one title view per tab,
        // indexed from 0.
        CommonNavigator navigator = (CommonNavigator) ((MagicIndicator) activity.findViewById(R.id.tab_indicator)).getNavigator();
        assertEquals(5, navigator.getAdapter().getCount());
        // These three arrays are indexed by tab position: title, expected fragment class and icon
        // before any tap.
        String[] titles = {"首页", "学堂", "文章", "调养", "我的"};
        Class<?>[] fragments = {HomeFragment.class, SchoolFragment.class, CircleFragment.class, DiseaseFragment2.class, MineFragment.class};
        int[] iconsAtStart = {R.drawable.tab_home_default, R.drawable.tab_school_normal, R.drawable.tab_circle_normal, R.drawable.tab_nurse_normal, R.drawable.tab_my_normal};
        // Checks each tab's icon by the drawable resource it was created from, before any tab is
        // clicked.
        for (int i = 0; i < iconsAtStart.length; i++) {
            ImageView icon = ((View) navigator.getPagerTitleView(i)).findViewById(R.id.tab_icon);
            assertEquals(iconsAtStart[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // Walks from the last tab to the first, so each tap switches away from another tab and the
        // loop ends back on the first tab.
        for (int i = titles.length - 1; i >= 0; i--) {
            View tab = (View) navigator.getPagerTitleView(i);
            assertEquals(titles[i], ((TextView) tab.findViewById(R.id.tab_title)).getText().toString());
            tab.performClick();
            SignIn.idle(500);
            // The fragment taken as shown is a visible one inside fragment_container. If several
            // qualify the last wins, and if none does, shown stays null and getClass throws.
            Fragment shown = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (!f.isHidden() && f.getId() == R.id.fragment_container) shown = f;
            }
            assertEquals(fragments[i], shown.getClass());
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRecreatedShellKeepsOneSetOfTabsAndShowsTheFirst() throws Exception {
        // The controller is kept so the same activity can be recreated below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SignIn.idle(1000);
        ((View) ((CommonNavigator) ((MagicIndicator) controller.get().findViewById(R.id.tab_indicator)).getNavigator()).getPagerTitleView(4)).performClick();
        SignIn.idle(500);
        // Recreation restores the saved fragments. The asserts below require exactly five in the
        // container, not a second set, with only HomeFragment visible.
        MainActivity activity = controller.recreate().get();
        SignIn.idle(1000);
        List<Fragment> inContainer = new ArrayList<>();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() != R.id.fragment_container) continue;
            inContainer.add(f);
            if (!f.isHidden()) shown.add(f);
        }
        assertEquals(5, inContainer.size());
        assertEquals(1, shown.size());
        assertEquals(HomeFragment.class, shown.get(0).getClass());
    }

    @Test
    public void aStoredChapterShowsTheCardWhichOpensTheCourseAndClosesForGood() throws Exception {
        // Stores the card's data: the show flag, the chapter as JSON, and the played position 50
        // under the chapter id "c1".
        MmkvManager.getMmkv().encode("COURSE_HOME_IS_SHOW", true);
        MmkvManager.getMmkv().encode("COURSE_HOME", "{\"fName\":\"第一章 经络\",\"fUuid\":\"c1\",\"fCourseUuid\":\"k1\",\"fResourceDuration\":200}");
        MmkvManager.getMmkv().encode("c1", 50);
        MainActivity activity = open();
        ActivityMainBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.tab_indicator));
        assertEquals(View.VISIBLE, binding.ctlContainer.getVisibility());
        assertEquals("第一章 经络", binding.titleText.getText().toString());
        // The progress is position over duration as a percentage: 50 / 200 × 100 = 25.
        assertEquals(25f, binding.progressBar.getProgress(), 0.01f);
        ((View) ((CommonNavigator) binding.tabIndicator.getNavigator()).getPagerTitleView(1)).performClick();
        SignIn.idle(1500);
        // Saves an image of the screen with the card over the second tab.
        ContentScreens.png(activity, "main-card-school");

        assertTrue(binding.ctlContainer.isShown() && binding.ctlContainer.getHeight() > 0);
        binding.ctlContainer.performClick();
        // The card's click starts the course page. It passes the course id "k1" as fUuid and the
        // chapter id "c1" as HOME_PLAYING_FUUID.
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseBoughtDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("k1", course.getStringExtra("fUuid"));
        assertEquals("c1", course.getStringExtra("HOME_PLAYING_FUUID"));
        // Registers the services the course page binds before that page is built, so its binds get
        // real binders.
        SignIn.registerBoundServices();
        CourseBoughtDetailActivity page = Robolectric.buildActivity(CourseBoughtDetailActivity.class, course).setup().get();
        SignIn.idle(1000);
        assertFalse(page.isFinishing());

        // The tabIcon view closes the card. It must be visible and laid out for the click to stand
        // for a real tap.
        assertTrue(binding.tabIcon.isShown() && binding.tabIcon.getWidth() > 0);
        binding.tabIcon.performClick();
        assertEquals(View.GONE, binding.ctlContainer.getVisibility());
        // Closing also stores false under the show flag, so the card stays closed on later starts.
        assertFalse(MmkvManager.getMmkv().decodeBool("COURSE_HOME_IS_SHOW"));
    }

    @Test
    public void theFirstBackPressOnlyToasts() throws Exception {
        // Only a single back press is made, and the screen must not finish on it.
        MainActivity activity = open();
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
