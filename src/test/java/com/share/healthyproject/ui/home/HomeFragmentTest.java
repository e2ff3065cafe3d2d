/*
 * Exercises the home page of the main screen against a locally started backend, with a fresh
 * signed-in MainActivity built before each test. Setup idles through SignIn.idle(2000) so the feed
 * can load, then finds the home page's data binding through its search bar. Every test reads its
 * views from that binding. The tests check the tab bar titles, the feed's counts and texts, the
 * taps that open a live room, an article and the messages screen, and a pull-down gesture that
 * reveals a second floor whose share sheet is driven one choice at a time. The public static toast
 * helper is also used by other test classes.
 */
package com.share.healthyproject.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.share.healthyproject.R;
import com.share.healthyproject.databinding.HomePageBinding;
import com.share.healthyproject.ui.circle.ContentScreens;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.mine.info.MessageInfoActivity;
import com.share.healthyproject.ui.webview.ArticleWebActivity;
import com.share.healthyproject.zalrerex.activity.VideoPlayerActivity;
import com.share.healthyproject.zalrerex.entity.LivingBean;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import android.Manifest;
import android.view.View;

import app.config2.RetrofitClient;
import backend.BackendServer;
import me.goldze.mvvmhabit.http.HttpResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tab bar, the home feed from the stand-in, its taps, and the header's share sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeFragmentTest {

    /**
     * Both fields are reassigned before each test, so no screen state carries from one test to the
     * next.
     */
    private MainActivity main;
    /**
     * This is the home page's binding, reached through a view inside it, here the search
     * container.
     */
    private HomePageBinding home;

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void openHome() throws Exception {
        SignIn.agreedAndStarted();
        SignIn.withSmsCode("13817000001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignIn.idle(2000);
        home = DataBindingUtil.findBinding(main.findViewById(R.id.rl_search_container));
    }

    /** The latest toast's text: the app's toasts put it in their own view. */
    public static String toast() {
        // Reads android.R.id.message from the latest toast's own view, so some toast must already
        // have been shown when this is called.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theTabTitlesAreReadableAndTheFeedShowsTheStandInsContent() throws Exception {
        CommonNavigator navigator = (CommonNavigator) ((MagicIndicator) main.findViewById(R.id.tab_indicator)).getNavigator();
        for (int i = 0; i < 5; i++) {
            TextView title = ((View) navigator.getPagerTitleView(i)).findViewById(R.id.tab_title);
            // A title shorter than one line of its own text would be clipped, so each of the five
            // tabs must be at least one line tall.
            assertTrue(title.getText() + " is readable", title.getHeight() >= title.getLineHeight());
        }
        // The counts and texts below are fixed by the backend's home data: two banners, four
        // entries, five articles and a count label reading 2.
        assertEquals(2, home.banner.getRealCount());
        assertEquals(4, home.recyclerView3.getAdapter().getItemCount());
        assertEquals("中医养生训练营", home.textView6.getText().toString());
        assertEquals("去学习", home.shapeTextView.getText().toString());
        assertEquals(5, home.recyclerView.getAdapter().getItemCount());
        assertEquals("2", home.textView.getText().toString());
        ContentScreens.png(main, "home");
    }

    @Test
    public void theStageCardOpensItsLiveRoom() {
        // 80 px at xhdpi is 40dp, so the button must be laid out at least that tall before it is
        // tapped.
        assertTrue(home.shapeTextView.isShown() && home.shapeTextView.getHeight() >= 80);
        home.shapeTextView.performClick();
        Intent live = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), live.getComponent().getClassName());
        LivingBean room = live.getParcelableExtra("living_param");
        // The three ids from the parcelable are sent straight to the live-room API, which proves
        // the card points at a room the backend knows; blockingFirst waits for the single answer.
        HttpResult<?> answer = RetrofitClient.getApiService(1).getLiveRoom(room.getSNo(), room.getSccNo(), room.getScNo()).blockingFirst();
        assertTrue(answer.getMessage(), answer.isOk());
        assertNotNull(answer.getContent());
    }

    @Test
    public void anArticleAndTheMessageIconOpenTheirScreens() {
        RecyclerView articles = home.recyclerView;
        // Child 1 is the second article row on screen. Its URL must contain id=1002 somewhere
        // after #/articleDetails?.
        articles.getChildAt(1).performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleWebActivity.class.getName(), article.getComponent().getClassName());
        assertTrue(article.getStringExtra("WEB_URL"), article.getStringExtra("WEB_URL").matches(".*#/articleDetails\\?.*id=1002.*"));

        home.imageView9.performClick();
        assertEquals(MessageInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** One finger pull from the top of the page to the bottom of the screen. */
    private void pullDownTheHome() throws Exception {
        // These are the refresh layout's window coordinates, so the finger lands 200 px right of
        // and 20 px below its top-left corner.
        int[] at = new int[2];
        home.smartRefreshLayout.getLocationInWindow(at);
        // At xhdpi the 720dp screen is 1440 px tall, and the finger ends 20 px above the bottom
        // edge of the decor view.
        float x = at[0] + 200, y = at[1] + 20, bottom = main.getWindow().getDecorView().getHeight() - 20;
        long down = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves, 25 ms apart, each add another twentieth of the distance, so move 10 sits
        // halfway. The last move comes at 500 ms and the up event at 1000 ms.
        for (int i = 1; i <= 20; i++) {
            main.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 25, MotionEvent.ACTION_MOVE, x, y + (bottom - y) * i / 20, 0));
        }
        main.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, x, bottom, 0));
        // Idles after the release so the layout can settle into its final state before the test
        // reads it.
        SignIn.idle(1500);
    }

    @Test
    public void theHeaderShareSheetSavesTheImageAndWantsWeChatToShare() throws Exception {
        // Storage permissions are granted up front so that the save choice can write its file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        pullDownTheHome();
        // TwoLevel is the state the pull must reach for the second floor and its share icon to
        // show.
        assertEquals(RefreshState.TwoLevel, home.smartRefreshLayout.getState());
        Rect shown = new Rect();
        // The icon must be wholly inside the visible area and fully opaque, so the tap below hits
        // a view a user can see.
        assertTrue("the floor's share icon shows", home.imageView6.getGlobalVisibleRect(shown) && shown.height() == home.imageView6.getHeight() && home.imageView6.getAlpha() == 1f);
        home.imageView6.performClick();
        SignIn.idle(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // All three share choices must be visible and laid out before any of them is tapped.
        for (int id : new int[]{R.id.tv_wechat, R.id.tv_wechat_circle_friends, R.id.tv_save_native}) {
            View choice = sheet.findViewById(id);
            assertTrue(((TextView) choice).getText() + " shows", choice.isShown() && choice.getWidth() > 0);
        }
        sheet.findViewById(R.id.tv_wechat).performClick();
        SignIn.idle(200);
        // No chat app is installed in this environment, so each of the two chat choices stops at
        // the install-first toast.
        assertEquals("请先安装微信", toast());

        // The sheet is opened again from the icon before each remaining choice.
        home.imageView6.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat_circle_friends).performClick();
        SignIn.idle(200);
        assertEquals("请先安装微信", toast());

        home.imageView6.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save_native).performClick();
        SignIn.idle(500);
        // The picture lands in the app's external Pictures directory, where exactly one non-empty
        // file must exist.
        File[] saved = main.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals("图片已保存至相册", toast());
    }
}
