/*
 * Exercises CourseBoughtDetailActivity for courses bought through the app's order flow. own()
 * signs a phone in, confirms a course and marks its order paid. courseFromSchool then opens the
 * school tab, clicks row 1 of a child page and returns the Intent that row starts. The tests build
 * the activity from that Intent and check the playback state kept in MMKV, the note dialog, locked
 * chapters, and the buy buttons that lead to ConfirmOrderActivity. Every test runs on a screen
 * fixed at 360×720 dp, xhdpi, by @Config.
 */
package com.share.healthyproject.ui.school.course;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.databinding.ActivityMainBinding;
import com.share.healthyproject.databinding.CourseBoughtDetailBinding;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.order.ConfirmOrderActivity;
import com.share.healthyproject.ui.order.OrderFlowTest;
import com.share.healthyproject.ui.order.bean.CourseDetailBean;
import com.share.healthyproject.ui.school.SchoolFragment;
import com.share.healthyproject.ui.school.SchoolFragmentTest;
import com.share.healthyproject.ui.school.Screen;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;
import com.share.healthyproject.utils.MmkvManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.PaidOrders;
import course.ui.CourseListFragment;
import course.ui.NoteListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A bought course plays chapter 1 and keeps its place; notes; a locked chapter; buy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CourseBoughtDetailActivityTest {

    /**
     * Started once for the class, because sign-in, ordering and the course pages all go through
     * the BackendServer.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Runs before each test. The agreement flag and the bound services must be in place before
     * own() signs in.
     */
    @Before
    public void agreed() {
        SignIn.agreedAndStarted();
        SignIn.registerBoundServices();
    }

    /** Pays the course through the app's order page and a test-marked payment. */
    private static void own(String phone, String courseUuid, String courseId) throws Exception {
        // Sign-in comes first, so the order is placed for this phone. payAll is expected to find
        // exactly one order to mark paid.
        SignIn.withSmsCode(phone);
        OrderFlowTest.confirmCourse("WX_H5", courseUuid, courseId);
        assertEquals(1, PaidOrders.payAll(phone));
    }

    /** Taps row 1 of the school tab's page and opens the course it starts. */
    private static CourseBoughtDetailActivity openFromSchool(int page) throws Exception {
        // The two-second idle lets the course page load its chapters before callers read them.
        CourseBoughtDetailActivity activity = Robolectric.buildActivity(CourseBoughtDetailActivity.class, courseFromSchool(page)).setup().get();
        SignIn.idle(2000);
        return activity;
    }

    /**
     * measure(0, 0) with unspecified specs, followed by a 720×1280 layout, makes the list create
     * real rows before row 1 is clicked. The row's Intent is taken from the school activity's
     * record.
     */
    private static Intent courseFromSchool(int page) throws Exception {
        SchoolFragment school = SchoolFragmentTest.openSchoolTab();
        Fragment list = school.getChildFragmentManager().getFragments().get(page);
        RecyclerView rows = list.getView().findViewById(R.id.rv_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        rows.getChildAt(1).performClick();
        return shadowOf(school.getActivity()).getNextStartedActivity();
    }

    /**
     * Returns the activity's first fragment of the given type. A missing page fails the test
     * instead of returning null.
     */
    private static <T extends Fragment> T page(CourseBoughtDetailActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type);
    }

    /**
     * Owning c501 and opening it from page 0 must store its first chapter as the playing fUuid and
     * show the player.
     */
    @Test
    public void aPaidCoursePlaysChapterOneKeepsItsPlaceAndSavesANote() throws Exception {
        own("13819000031", "c501", "501");
        CourseBoughtDetailActivity activity = openFromSchool(0);
        CourseBoughtDetailBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.view_pager));
        assertEquals("ch50111", MmkvManager.getMmkv().decodeString("VIDEO_PLAYING_FUUID"));
        assertEquals(View.VISIBLE, binding.playerView.getVisibility());
        SignIn.idle(3000);
        // After three seconds of play, the MMKV entry keyed by the chapter's fUuid holds a saved
        // position above zero.
        assertTrue(MmkvManager.getMmkv().decodeLong("ch50111", 0) > 0);

        ((View) ((CommonNavigator) binding.tabIndicator.getNavigator()).getPagerTitleView(2)).performClick();
        // Title 2 of the indicator opens the notes tab. The idle lets its container lay out before
        // it is checked and clicked.
        SignIn.idle(500);
        assertTrue(binding.tabContainer.isShown() && binding.tabContainer.getHeight() > 0);
        binding.tabContainer.performClick();
        SignIn.idle(300);
        // The note input opens as a dialog, and its decor view is searched for the publish button.
        View pop = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(pop.findViewById(R.id.tv_publish).isShown() && pop.findViewById(R.id.tv_publish).getWidth() > 0);
        pop.findViewById(R.id.tv_publish).performClick();
        // Publishing with an empty input must be refused with this toast before any text is
        // entered.
        assertEquals("请输入学习笔记", Screen.lastToast());
        ((EditText) pop.findViewById(R.id.et_input_note)).setText("第一课笔记");
        SignIn.idle(1000);
        pop.findViewById(R.id.tv_publish).performClick();
        SignIn.idle(1500);
        // The saved note must appear among the NoteListFragment's texts. Screen.texts ends each
        // text with a newline.
        String notes = Screen.texts(page(activity, NoteListFragment.class).getView());
        assertTrue(notes, notes.contains("第一课笔记\n"));

        // Advances the main looper by a minute so the player counts a minute of playing time
        // before the page is left.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        activity.onBackPressed();
        // Leaving the page stores a flag, plus the playing chapter's JSON under COURSE_HOME, for
        // the main screen to read.
        assertTrue(MmkvManager.getMmkv().decodeBool("COURSE_HOME_IS_SHOW"));
        assertTrue(MmkvManager.getMmkv().decodeString("COURSE_HOME").contains("\"fUuid\":\"ch50111\""));
        // after a minute of the six-minute chapter the main screen's card shows about a sixth watched
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignIn.idle(500);
        float shown = ((ActivityMainBinding) DataBindingUtil.findBinding(main.findViewById(R.id.tab_indicator))).progressBar.getProgress();
        // Progress is a percentage. One minute of six is 16.7%, and with the three seconds played
        // earlier it is 63 of 360 seconds, or 17.5%. The range 16 to 20 allows for this timing.
        assertTrue(shown + "%", shown > 16 && shown < 20);
    }

    @Test
    public void aRecreatedCoursePagesChapterListStillPlaysATappedChapter() throws Exception {
        own("13819000034", "c501", "501");
        ActivityController<CourseBoughtDetailActivity> controller = Robolectric.buildActivity(CourseBoughtDetailActivity.class, courseFromSchool(0)).setup();
        SignIn.idle(2000);
        // Recreates the activity after it has loaded, as a configuration change would. The rebuilt
        // chapter list must still route a tap on child 2 to playback, making that chapter the
        // playing fUuid.
        CourseBoughtDetailActivity activity = controller.recreate().get();
        SignIn.idle(2000);
        RecyclerView chapters = page(activity, CourseListFragment.class).getView().findViewById(R.id.rv_list);
        chapters.measure(0, 0);
        chapters.layout(0, 0, 720, 2000);
        chapters.getChildAt(2).performClick();
        assertEquals("ch5012", MmkvManager.getMmkv().decodeString("VIDEO_PLAYING_FUUID"));
    }

    @Test
    public void anUnboughtCourseLocksItsChapterAndItsBuyButtonOpensTheOrder() throws Exception {
        // c502 is owned, yet the course opened from page 1's first row is expected to be unbought.
        // Tapping child 2 of its chapters must only toast, and btnFirst must open
        // ConfirmOrderActivity.
        own("13819000032", "c502", "502");
        CourseBoughtDetailActivity activity = openFromSchool(1);
        RecyclerView chapters = page(activity, CourseListFragment.class).getView().findViewById(R.id.rv_list);
        chapters.measure(0, 0);
        chapters.layout(0, 0, 720, 2000);
        chapters.getChildAt(2).performClick();
        assertEquals("课程还未解锁哦", Screen.lastToast());

        CourseBoughtDetailBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.view_pager));
        assertTrue(binding.btnFirst.isShown() && binding.btnFirst.getHeight() > 0);
        binding.btnFirst.performClick();
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class, confirm).setup().get();
        String shown = Screen.texts(order.getWindow().getDecorView());
        // The order page must show the course name and the price. In the texts the price is
        // followed by a space before the newline that Screen.texts adds.
        assertTrue(shown, shown.contains("中医体质调理入门\n") && shown.contains("￥99.00 \n"));
    }

    /** An unbought course's group entry shows the buy popup; its 立即购买 opens the course's order. */
    @Test
    public void anUnboughtCoursesGroupEntryOffersTheBuyPopupThatOpensTheOrder() throws Exception {
        // Same setup as the previous test with another phone. The group entry, shapeContainer, is
        // expected to show a dialog whose tv_sign button reads 立即购买.
        own("13819000033", "c502", "502");
        CourseBoughtDetailActivity activity = openFromSchool(1);
        CourseBoughtDetailBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.view_pager));
        binding.shapeContainer.performClick();
        SignIn.idle(500);
        View buy = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_sign);
        assertTrue(buy.isShown() && buy.getWidth() > 0 && "立即购买".contentEquals(((TextView) buy).getText()));
        buy.performClick();
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The order Intent carries the course as a CourseDetailBean under confirm_order.
        assertEquals("中医体质调理入门", ((CourseDetailBean) confirm.getParcelableExtra("confirm_order")).getFName());
    }
}
