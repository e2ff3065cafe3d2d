/*
 * Opens CourseDetailActivity directly with the stage's fUuid extra for a signed-in phone, then
 * reads the catalogue of its CourseListFragment. Tapping a replay lesson must start
 * PlaybackActivity, whose WebView loads the replay page for that lesson's id. A lesson not yet on
 * air, and the join-group button on a phone without WeChat, must each only toast.
 */
package com.share.healthyproject.ui.school.course;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.school.Screen;
import com.share.healthyproject.ui.school.course.detail.CourseDetailActivity;
import com.share.healthyproject.ui.school.video.PlaybackActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import course.CourseListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stage detail with its catalogue, a lesson not on air yet, a replay lesson's page, the join-group popup. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {

    /**
     * Started once for the class, since openStage signs in and the stage loads its data from the
     * BackendServer.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** Opens the stage as the school tab's stage card does (extra fUuid = the stage's fUuid). */
    private static CourseDetailActivity openStage() throws Exception {
        // Both tests sign in the same phone. Each builds its own activity and waits 1.5 s for the
        // stage to load.
        SignIn.agreedAndStarted();
        SignIn.withSmsCode("13819000021");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("fUuid", "s601");
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        SignIn.idle(1500);
        return activity;
    }

    /**
     * The catalogue is the first CourseListFragment found. A 720×2000 layout box makes rows lower
     * in the list exist as child views before they are clicked.
     */
    private static RecyclerView catalogue(CourseDetailActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseListFragment) {
                RecyclerView list = f.getView().findViewById(R.id.rv_list);
                list.measure(0, 0);
                list.layout(0, 0, 720, 2000);
                return list;
            }
        }
        throw new AssertionError("no catalogue");
    }

    @Test
    public void theStageShowsItsCatalogueAndAReplayLessonOpensItsReplayPage() throws Exception {
        CourseDetailActivity activity = openStage();
        String shown = Screen.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("中医养生训练营\n") && shown.contains("课程目录\n"));
        RecyclerView list = catalogue(activity);
        String lessons = Screen.texts(list);
        assertTrue(lessons, lessons.contains("中医体质调理入门\n") && lessons.contains("经络穴位精讲\n"));

        // Child 2 is the replay lesson. Screen.webView finds the replay page's WebView, whose last
        // loaded URL must end with the lesson id 502.
        list.getChildAt(2).performClick();
        Intent replay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaybackActivity.class.getName(), replay.getComponent().getClassName());
        PlaybackActivity page = Robolectric.buildActivity(PlaybackActivity.class, replay).setup().get();
        assertEquals("https://prod.service.example/cepheus/#/playback?id=502",
                shadowOf(Screen.webView(page.getWindow().getDecorView())).getLastLoadedUrl());
        assertTrue(Screen.texts(page.getWindow().getDecorView()).contains("经络穴位精讲\n"));
    }

    @Test
    public void aLessonNotOnAirToastsAndTheGroupButtonShowsTheJoinPopup() throws Exception {
        CourseDetailActivity activity = openStage();
        // Child 1 is the lesson not yet on air, so tapping it only toasts.
        catalogue(activity).getChildAt(1).performClick();
        assertEquals("当前小节未开播，开播后即可观看", Screen.lastToast());

        activity.findViewById(R.id.sctl_into_group).performClick();
        // The join popup is the latest dialog. Its button needs WeChat and, without it, only
        // toasts.
        View join = ShadowDialog.getLatestDialog().findViewById(R.id.btn_into_group);
        join.performClick();
        assertEquals("请先安装微信", Screen.lastToast());
    }
}
