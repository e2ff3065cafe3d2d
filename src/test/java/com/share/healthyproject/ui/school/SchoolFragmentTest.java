/*
 * Drives the school tab under Robolectric. Each test signs a phone in with an SMS code, builds
 * MainActivity, clicks the second title of the tab indicator and takes the SchoolFragment from the
 * fragment manager. The tests then read the tab's data binding and the RecyclerView adapters of
 * its child pages, and click views. Robolectric records each resulting Intent as the next started
 * activity rather than launching it, and the tests check that Intent. Other test classes call
 * openSchoolTab, so they rely on its waits and on the page order of the fragment it returns.
 */
package com.share.healthyproject.ui.school;

import android.content.Intent;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.share.healthyproject.R;
import com.share.healthyproject.databinding.SchoolBinding;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.order.OrderFlowTest;
import com.share.healthyproject.ui.pay.PayWebActivity;
import com.share.healthyproject.ui.school.bean.Course;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;
import com.share.healthyproject.ui.school.course.record.StudyRecordActivity;
import com.share.healthyproject.zalrerex.activity.VideoPlayerActivity;
import com.share.healthyproject.zalrerex.entity.LivingBean;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.school.course.OtherCourseFragment;
import backend.BackendServer;
import backend.PaidOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The school tab (also after a purchase returns to it) shows the stand-in's study stats, stage card and course lists; its record button. */
@RunWith(RobolectricTestRunner.class)
public class SchoolFragmentTest {

    /**
     * Runs once before the class. Sign-in and every screen opened here load their data from the
     * BackendServer, so it must already be running.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** Signs the phone in. */
    private static void signIn(String phone) throws Exception {
        // The agreement step comes before the SMS sign-in, as in every sign-in in these tests.
        SignIn.agreedAndStarted();
        SignIn.withSmsCode(phone);
    }

    /** Opens the main screen and taps the 学堂 tab. */
    public static SchoolFragment openSchoolTab() throws Exception {
        // setup() takes the activity through create, start and resume. The short idle after it
        // lets the first loads finish before the tab is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignIn.idle(500);
        // Title view 1 of the navigator is the school tab. The 1500 ms idle after the click gives
        // its fragment time to attach and load.
        CommonNavigator navigator = (CommonNavigator) ((MagicIndicator) main.findViewById(R.id.tab_indicator)).getNavigator();
        ((View) navigator.getPagerTitleView(1)).performClick();
        SignIn.idle(1500);
        // Fragments are matched by type, not position, so the order of the other tabs does not
        // matter. If no SchoolFragment is present, the test fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SchoolFragment) return (SchoolFragment) f;
        }
        throw new AssertionError("no school tab");
    }

    /**
     * Reads names straight from the adapter's data, so rows need not be laid out. Every item is
     * cast to Course, so a page holding other item types would throw ClassCastException.
     */
    private static List<String> names(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.rv_list);
        List<String> names = new ArrayList<>();
        for (Object c : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) names.add(((Course) c).getFName());
        return names;
    }

    /**
     * One signed-in phone walks the whole tab: the stage card and lesson count, the three child
     * pages, the record button, and then a paid course appearing on page 0.
     */
    @Test
    public void theTabShowsTheStandInsStageAndCoursesItsRecordButtonOpensTheRecordAndABoughtCourseShowsOnReturn() throws Exception {
        signIn("13819000011");
        SchoolFragment school = openSchoolTab();
        SchoolBinding binding = DataBindingUtil.findBinding(school.getView());
        assertEquals("中医养生训练营", binding.textView2.getText().toString());
        assertEquals("共2节课", binding.textView1.getText().toString());
        // Three child pages are expected. Pages 1 and 2 are checked by course names, and page 0
        // only by its item count.
        List<Fragment> pages = school.getChildFragmentManager().getFragments();
        assertEquals(3, pages.size());
        assertEquals(Arrays.asList("中医体质调理入门", "节气养生公开课"), names(pages.get(1)));
        assertEquals(Arrays.asList("经络穴位精讲"), names(pages.get(2)));
        // Page 0's item count minus one must be zero. The list holds exactly one item that is not
        // a bought course, since nothing has been bought yet at this point in the test.
        assertEquals(0, ((RecyclerView) pages.get(0).getView().findViewById(R.id.rv_list)).getAdapter().getItemCount() - 1);

        binding.tvCount.performClick();
        // getNextStartedActivity removes the recorded Intent it returns, so later calls see only
        // activities started after it.
        Intent record = shadowOf(school.getActivity()).getNextStartedActivity();
        assertEquals(StudyRecordActivity.class.getName(), record.getComponent().getClassName());
        StudyRecordActivity page = Robolectric.buildActivity(StudyRecordActivity.class, record).setup().get();
        assertTrue(Screen.texts(page.getWindow().getDecorView()).contains("学习记录\n"));

        // a course bought on the order page shows on the bought tab once the cashier closes, and its row opens it
        Intent pay = OrderFlowTest.confirmCourse("WX_H5", "c501", "501");
        // payAll is expected to find exactly one order of this phone to mark paid: the one just
        // confirmed.
        assertEquals(1, PaidOrders.payAll("13819000011"));
        PayWebActivity cashier = Robolectric.buildActivity(PayWebActivity.class, pay).setup().get();
        JSONObject back = new JSONObject();
        back.put("type", 0);
        // Feeds the cashier's handler a paymentBack message with type 0 and a no-op callback. The
        // handler is expected to start CourseBoughtDetailActivity.
        cashier.handleUnknownMessage("paymentBack", back, data -> { });
        assertEquals(CourseBoughtDetailActivity.class.getName(), shadowOf(cashier).getNextStartedActivity().getComponent().getClassName());
        // The idle lets the school tab react to the payment. The pages are read again so the
        // checks see the fragments present now.
        SignIn.idle(1500);
        pages = school.getChildFragmentManager().getFragments();
        assertEquals(3, pages.size());
        // Child 1 is the first course row, which matches the single extra item at position 0 seen
        // before the purchase.
        View row = ((RecyclerView) pages.get(0).getView().findViewById(R.id.rv_list)).getChildAt(1);
        assertEquals("中医体质调理入门", ((TextView) row.findViewById(R.id.tv_course_name)).getText().toString());
        // isShown together with a positive height proves the row was actually laid out visibly,
        // not just held by the adapter.
        assertTrue(row.isShown() && row.getHeight() > 0);
        row.performClick();
        Intent course = shadowOf(school.getActivity()).getNextStartedActivity();
        assertEquals(CourseBoughtDetailActivity.class.getName(), course.getComponent().getClassName());
        // The row's Intent carries the fUuid of the course confirmed on the order page.
        assertEquals("c501", course.getStringExtra("fUuid"));
    }

    /**
     * This phone is expected not to be a member, so a tapped course goes to the mini program.
     * Without WeChat installed, that ends in a toast and no started activity.
     */
    @Test
    public void aCourseTappedByANonMemberGoesToTheMiniProgramWhichNeedsWeChat() throws Exception {
        signIn("13819000012");
        SchoolFragment school = openSchoolTab();
        OtherCourseFragment jinjie = (OtherCourseFragment) school.getChildFragmentManager().getFragments().get(1);
        RecyclerView list = jinjie.getView().findViewById(R.id.rv_list);
        // measure(0, 0) passes unspecified specs, and layout gives a 720×1280 box, so the
        // RecyclerView creates real child rows before getChildAt(1) is called.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.getChildAt(1).performClick();
        assertEquals("请先安装微信", Screen.lastToast());
        // A null here proves the tap started no activity.
        assertEquals(null, shadowOf(school.getActivity()).getNextStartedActivity());
    }

    /** The school's live-room entry: a member taps the living stage's card and enters its live room with the stage's ids. */
    @Test
    public void aLivingStagesCardEntersItsLiveRoom() throws Exception {
        signIn("13819000013");
        SchoolFragment school = openSchoolTab();
        SchoolBinding binding = DataBindingUtil.findBinding(school.getView());
        // constraintLayout2 is the living stage's card. Its Intent must carry a LivingBean under
        // living_param.
        binding.constraintLayout2.performClick();
        Intent live = shadowOf(school.getActivity()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), live.getComponent().getClassName());
        LivingBean room = live.getParcelableExtra("living_param");
        // The LivingBean's sNo, sccNo and scNo are compared, in that order, with the living
        // stage's ids.
        assertEquals(Arrays.asList("s601", "801", "701"), Arrays.asList(room.getSNo(), room.getSccNo(), room.getScNo()));
    }
}
