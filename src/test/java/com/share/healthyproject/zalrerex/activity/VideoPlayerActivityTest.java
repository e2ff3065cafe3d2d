/*
 * Exercises the live room, VideoPlayerActivity, under Robolectric against the test backend on a
 * fixed 360x720 dp xhdpi screen. Each test signs in a different phone number and reaches the room
 * through the caller under test, either the stage card helper or the message centre. It then
 * drives the room through its data-binding views, the rv_message chat list, and the room's
 * listener methods, called directly with messages built in the test. The static helpers walk view
 * trees depth first. Waits are SignIn.idle loops that poll up to a cap instead of fixed sleeps.
 */
package com.share.healthyproject.zalrerex.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.mine.info.MessageInfoActivity;
import com.share.healthyproject.ui.mine.info.NotificationActivity;
import com.share.healthyproject.zalrerex.entity.LivingBean;
import com.share.healthyproject.zalrerex.utils.LivePermissionHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.share.healthyproject.zalrerex.dialog.BottomPayPopupView;
import com.share.healthyproject.zalrerex.dialog.RedPocketTipPopupView;
import com.share.healthyproject.zalrerex.view.GiveLessonPopView;
import com.share.healthyproject.databinding.BottomPayPopupViewBinding;
import com.share.healthyproject.databinding.TipPopupViewBinding;
import com.share.healthyproject.databinding.VideoPlayerActivityBinding;

import androidx.databinding.DataBindingUtil;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course live room opened as the stage card opens it; a chat line sent comes back in the room's list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class VideoPlayerActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static boolean shows(View view, String text) {
        // The match is on a substring, so a longer line that contains the text also counts. A view
        // that is neither a TextView nor a ViewGroup never shows the text.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Returns the root itself when it matches. Otherwise the first match in depth-first order
        // wins.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The showing popup of this type among the dialogs shown, latest first. */
    private static <T extends View> T popup(Class<T> type) {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the end of the list, so the most recently shown dialog is checked first.
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Dialogs no longer showing are skipped, so a dismissed popup of the same type is
            // never returned.
            T found = shown.get(i).isShowing() ? find(shown.get(i).getWindow().getDecorView(), type) : null;
            if (found != null) return found;
        }
        // Null lets callers poll until the popup appears, or assert that it is absent.
        return null;
    }

    private static void signIn(String phone) throws Exception {
        SignIn.agreedAndStarted();
        SignIn.withSmsCode(phone);
        // Unlike the plain SMS sign-in, the room tests also call registerBoundServices before any
        // screen is built.
        SignIn.registerBoundServices();
    }

    /** The row of a screen's list (rv_list) whose title is the text. */
    private static View row(android.app.Activity screen, String title) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows currently laid out are children of the list, so a title scrolled out of
            // view is not found.
            if (shows(list.getChildAt(i).findViewById(R.id.tv_title), title)) return list.getChildAt(i);
        }
        // Throwing instead of returning null makes a missing row fail with its title named.
        throw new AssertionError("no row " + title);
    }

    /** Taps the room's message row that shows the text. */
    private static void tapMessage(VideoPlayerActivity room, String text) {
        RecyclerView messages = room.findViewById(R.id.rv_message);
        for (int i = 0; i < messages.getChildCount(); i++) {
            if (shows(messages.getChildAt(i), text)) {
                // Only the first matching row is tapped.
                messages.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no message " + text);
    }

    private static void waitFor(View view, String text) throws InterruptedException {
        // Waits at most 50 polls of 100 ms (about 5 s) and returns quietly on timeout, leaving the
        // caller's assertion to fail.
        for (int i = 0; i < 50 && !shows(view, text); i++) SignIn.idle(100);
    }

    private static String texts(View view) {
        // Each TextView's text ends with a | so that neighbouring texts stay apart when the result
        // is used as a failure message.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        // A view that is neither type adds an empty string.
        return all.toString();
    }

    /** The room's socket has logged in once the stand-in's cart frame shows the shop icon. */
    private static void awaitSocket(VideoPlayerActivity room) throws InterruptedException {
        View shop = views(room).lavCircle;
        // lavCircle is waited for until it becomes visible, for at most 200 polls of 100 ms (20
        // s), and that visibility is taken as the sign that the socket is live.
        for (int i = 0; i < 200 && shop.getVisibility() != View.VISIBLE; i++) SignIn.idle(100);
        assertEquals(View.VISIBLE, shop.getVisibility());
    }

    /** Signs the phone in, opens the main screen and enters the stage card's room as its caller does. */
    private static VideoPlayerActivity enterRoom(String phone) throws Exception {
        signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 500 ms lets the main screen finish its startup work before the room is opened from it.
        SignIn.idle(500);
        LivePermissionHelper.INSTANCE.openVideoPlayer(new LivingBean("s601", "801", "701", "冬季养生直播"), main);
        // openVideoPlayer starts the room from main, which is why the intent is read back from
        // main's shadow.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The room is built from that same intent, so it gets exactly the extras the caller set.
        // The 3000 ms idle lets it load.
        VideoPlayerActivity room = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        SignIn.idle(3000);
        return room;
    }

    private static VideoPlayerActivityBinding views(VideoPlayerActivity room) {
        // The first child of the content frame is the inflated layout root, and its binding gives
        // typed access to the room's views.
        return DataBindingUtil.getBinding(((ViewGroup) room.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void say(VideoPlayerActivity room, String line) throws InterruptedException {
        // tvInput is clicked first to open the input area, and only then is edt_input filled.
        views(room).tvInput.performClick();
        ((EditText) room.findViewById(R.id.edt_input)).setText(line);
        room.findViewById(R.id.btn_send).performClick();
        RecyclerView messages = room.findViewById(R.id.rv_message);
        // Polls up to 30 × 100 ms for the line to come back, then idles 1200 ms more so that later
        // list updates settle before the caller asserts.
        for (int i = 0; i < 30 && !shows(messages, line); i++) SignIn.idle(100);
        SignIn.idle(1200);
    }

    @Test
    public void aChatLineSentInTheLiveRoomComesBackInItsList() throws Exception {
        VideoPlayerActivity room = enterRoom("13821000011");
        say(room, "老师好");
        assertTrue(shows(room.findViewById(R.id.rv_message), "老师好"));
    }

    /** The message centre's living link opens the room with the link's ids; the room loads and a chat line comes back. */
    @Test
    public void aLivingLinkInTheMessageCentreEntersTheRoom() throws Exception {
        signIn("13826000001");
        MessageInfoActivity centre = Robolectric.buildActivity(MessageInfoActivity.class).setup().get();
        SignIn.idle(1500);
        // The centre's 直播预告 row opens NotificationActivity, which is built here from the intent
        // the centre started.
        row(centre, "直播预告").performClick();
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        SignIn.idle(1500);
        // The row with the same title on the notification list carries the living link into the
        // room.
        row(list, "直播预告").performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        VideoPlayerActivity room = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        SignIn.idle(3000);
        say(room, "老师好");
        assertTrue(shows(room.findViewById(R.id.rv_message), "老师好"));
    }

    /** Sharing from the room hands the room a gift message with the member's name; the card saves its image with the class time; its "我也赠课" opens the gift popup. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aShareInTheRoomShowsTheGiftMessage() throws Exception {
        // Storage permissions are granted first so the card's image save goes ahead. The NATIVE
        // graphics mode set on the method lets that image hold real pixels, which the file-length
        // check relies on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        VideoPlayerActivity room = enterRoom("13826000002");
        View messages = room.findViewById(R.id.rv_message);
        // Waits until the room is live before sharing, so the gift message can arrive.
        awaitSocket(room);
        views(room).titleText.performClick();
        waitFor(messages, "赠课给好友");
        // The line reads as the member's name, here the phone number, then ： and the text. On
        // failure, all text in the list is shown.
        assertTrue(texts(messages), shows(messages, "13826000002：赠课给好友"));

        GiveLessonPopView card = popup(GiveLessonPopView.class);
        // The class time comes from the room's course data, as start and end joined by a dash.
        assertTrue(texts(card), shows(card, "上课时间：2026-12-20 19:30:00-2026-12-20 21:00:00"));
        card.findViewById(R.id.tv_save_native).performClick();
        SignIn.idle(1000);
        File[] saved = room.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        // A non-zero length rules out an empty file.
        assertTrue(saved[0].length() > 0);
        // Tapping the gift message must open a gift popup again. Since the earlier card may still
        // be showing, only the presence of one is checked.
        tapMessage(room, "赠课给好友");
        SignIn.idle(1000);
        assertNotNull(popup(GiveLessonPopView.class));
    }

    /** The line switch rejoins the room (chat still comes back); while forbidden a line is only the app's own notice. */
    @Test
    public void theLineSwitchRejoinsAndAForbiddenChatStaysInTheRoom() throws Exception {
        VideoPlayerActivity room = enterRoom("13821500001");
        // hintText is the line switch. The 1500 ms idle covers the rejoin before chat is tried
        // again.
        views(room).hintText.performClick();
        SignIn.idle(1500);
        say(room, "老师好");
        View messages = room.findViewById(R.id.rv_message);
        assertTrue(shows(messages, "老师好"));

        // Called directly, as the live SDK callback would be, to put the room in the forbidden
        // state.
        room.onChatForbidChanged(true);
        say(room, "请问怎么买");
        assertTrue(shows(messages, "请问怎么买"));
        // The earlier 老师好 no longer shows: entering the forbidden state cleared the list, and the
        // new line appears only as the app's own entry.
        assertFalse(shows(messages, "老师好"));
    }

    /** Lines that come while the chat is scrolled up wait behind the counter, an http image line among them; its tap shows them below the earlier lines. */
    @Test
    public void theNewMessageCounterShowsTheWaitingLinesBelowTheEarlierOnes() throws Exception {
        VideoPlayerActivity room = enterRoom("13821500009");
        LPUserModel teacher = new LPUserModel("t1", "t1", "王老师", "", LPConstants.LPUserType.Teacher);
        // Thirty teacher lines fill the list well past one screen, so scrolling to the top leaves
        // its bottom out of view.
        for (int i = 1; i <= 30; i++) room.onMessageReceived(new LPMessageModel(teacher, "第" + i + "条", LPConstants.MessageType.Text));
        RecyclerView messages = room.findViewById(R.id.rv_message);
        SignIn.idle(500);
        // At position 0 the chat is scrolled up, and new lines are held back instead of being
        // added to the list.
        messages.scrollToPosition(0);
        SignIn.idle(500);
        // The adapter count before the held lines. It stays the same while lines wait.
        int shown = messages.getAdapter().getItemCount();
        room.onMessageReceived(new LPMessageModel(teacher, "[img:http://prod.service.example/capricom/static/head.png]", LPConstants.MessageType.Image));
        room.onMessageReceived(new LPMessageModel(teacher, "新消息", LPConstants.MessageType.Text));
        View counter = room.findViewById(R.id.tv_new_message);
        assertEquals(View.VISIBLE, counter.getVisibility());
        // Two lines arrived while scrolled up, so the counter reads 2条消息. The image line counts
        // the same as a text line.
        assertEquals("2条消息", ((TextView) counter).getText().toString());

        counter.performClick();
        SignIn.idle(500);
        // The tap adds both waiting lines, so the count grows by exactly 2.
        assertEquals(shown + 2, messages.getAdapter().getItemCount());
        assertTrue(texts(messages), shows(messages, "新消息"));
    }

    /** The cart frame the living socket pushes shows the red pocket and the shop icon; the shop opens the purchase popup. */
    @Test
    public void theRoomsCartFrameShowsTheRedPocketAndThePurchasePopup() throws Exception {
        VideoPlayerActivity room = enterRoom("13821500002");
        View shop = views(room).lavCircle;
        // Polls up to 100 × 100 ms for the red pocket popup that the cart frame brings up.
        for (int i = 0; i < 100 && popup(RedPocketTipPopupView.class) == null; i++) SignIn.idle(100);
        assertNotNull(popup(RedPocketTipPopupView.class));
        // The same frame has made the shop icon visible by now.
        assertEquals(View.VISIBLE, shop.getVisibility());

        SignIn.idle(1200);
        shop.performClick();
        SignIn.idle(1000);
        RedPocketTipPopupView tip = popup(RedPocketTipPopupView.class);
        // getPopupImplView gives the popup's inflated content, and its binding exposes the price
        // views.
        TipPopupViewBinding tipViews = DataBindingUtil.getBinding(tip.getPopupImplView());
        // 99.00 is the package price that the discount below is measured against.
        assertEquals("99.00", tipViews.priceText.getText().toString());
        assertTrue(tipViews.firstText.isShown() && tipViews.firstText.getWidth() > 0);
        tipViews.firstText.performClick();
        SignIn.idle(1000);
        BottomPayPopupView pay = popup(BottomPayPopupView.class);
        assertNotNull(pay);
        assertTrue(pay.findViewById(R.id.btn_submit).isShown());
        // the package's 99 less the room's random discount, which the popup names
        BottomPayPopupViewBinding payViews = DataBindingUtil.getBinding(pay.getPopupImplView());
        double price = Double.parseDouble(payViews.tvCoupon.getText().toString());
        String saved = payViews.tvSavePrice.getText().toString();
        // Everything but digits and dots is stripped from the saving text before parsing. For
        // example, a saving of 12.30 with tvCoupon at 86.70 adds up to 99.00.
        double discount = Double.parseDouble(saved.replaceAll("[^0-9.]", ""));
        // The discount is random, so only its range is checked: above 0 and at most 19.8.
        assertTrue(saved, discount > 0 && discount <= 19.8);
        assertEquals(99.0, price + discount, 0.001);

        pay.findViewById(R.id.btn_submit).performClick();
        View messages = room.findViewById(R.id.rv_message);
        waitFor(messages, "购买了进阶课");
        // Submitting puts a purchase line into the chat under the buyer's phone, waited for up to
        // about 5 s.
        assertTrue(texts(messages), shows(messages, "13821500002：购买了进阶课"));
    }
}
