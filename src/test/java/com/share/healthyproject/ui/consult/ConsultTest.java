/*
 * Drives the consult screens against a local backend started once for the class. Each test signs
 * in its own phone number and opens the room list from the home tab's doctor card. From there it
 * taps a row into the detail, replay or live room screen. The static helpers build on one another:
 * openConsultList feeds tapRoom, tapRoom feeds openDetail and openRoom, and joinQueue and answer
 * act on the room openRoom returns. Doctor calls trigger the doctor's side of a live room. Almost
 * every step ends in a loop of up to 100 idles of 100 ms, waiting for a toast, a text or a
 * visibility change.
 */
package com.share.healthyproject.ui.consult;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livecore.context.Doctor;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.share.healthyproject.R;
import com.share.healthyproject.databinding.ConsultDetailBinding;
import com.share.healthyproject.databinding.ConsultPhysicianBaseBinding;
import com.share.healthyproject.databinding.ConsultQuestionPopBinding;
import com.share.healthyproject.databinding.ConsultPlayerLiveRoomBinding;
import com.share.healthyproject.databinding.HomePageBinding;
import com.share.healthyproject.paging.PagingHelper;
import com.share.healthyproject.paging.PagingHelperBuilder;
import com.share.healthyproject.ui.circle.ContentScreens;
import com.share.healthyproject.ui.consult.page.ConsultListLoader;
import com.share.healthyproject.ui.consult.bean.ConsultPhysicianBean;
import com.share.healthyproject.ui.consult.living.ConsultPlayerActivity;
import com.share.healthyproject.ui.consult.playback.ConsultPlaybackActivity;
import com.share.healthyproject.ui.home.HomeFragment;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import api.ConsultApi;
import app.config2.JsonBodies;
import app.config2.RetrofitClient;

import adapter.ConsultPhysicianAdapter;
import backend.BackendServer;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The consult room list from the home doctor card, a room's detail and booking, the replay page. */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {

    /**
     * Runs once before any test here, so every test talks to the same backend and shares the
     * bookings made on it.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** Signs the phone in, opens the main screen and taps the home tab's doctor card. */
    static ConsultPhysicianActivity openConsultList(String phone) throws Exception {
        // The user is signed in before the main activity is built, so the home screen it creates
        // belongs to the signed-in user.
        SignIn.agreedAndStarted();
        SignIn.withSmsCode(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignIn.idle(1000);
        HomeFragment home = null;
        // Keeps the last HomeFragment among the attached fragments; if none is attached, home
        // stays null and requireView below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // getBinding works here because the fragment's root view is the root of the bound home
        // layout.
        HomePageBinding page = DataBindingUtil.getBinding(home.requireView());
        page.constraintLayout2.performClick();
        // Robolectric records the intent the card's click starts instead of launching it, so the
        // list activity is built by hand from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ConsultPhysicianActivity list = Robolectric.buildActivity(ConsultPhysicianActivity.class, intent).setup().get();
        // Waits for the first page of rooms; the tests that follow assume at least that page is
        // loaded.
        for (int i = 0; i < 100 && adapter(list).getData().isEmpty(); i++) SignIn.idle(100);
        return list;
    }

    static ConsultPhysicianAdapter adapter(ConsultPhysicianActivity list) {
        return (ConsultPhysicianAdapter) binding(list).recyclerView.getAdapter();
    }

    static ConsultPhysicianBaseBinding binding(ConsultPhysicianActivity list) {
        // The title bar lies inside the bound layout, so findBinding can reach the page binding
        // from it.
        return DataBindingUtil.findBinding(list.findViewById(R.id.title_bar));
    }

    /** Taps the list row of the room with this id and returns the screen it opens (or null). */
    static Intent tapRoom(ConsultPhysicianActivity list, String id) throws Exception {
        List<ConsultPhysicianBean> rows = adapter(list).getData();
        int position = -1;
        // Keeps the last row whose id matches. The id must be among the loaded rows, or position
        // stays -1 and no row view can be found.
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getId().equals(id)) position = i;
        RecyclerView recycler = binding(list).recyclerView;
        // Scrolling and then idling lays the row out so it has a view holder; a row never laid out
        // has none to click.
        recycler.scrollToPosition(position);
        SignIn.idle(200);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns the intent the click started, or null when it started none, as for a room whose
        // replay is still being made and which only toasts.
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Depth-first search that returns the first WebView under the view or null; the replay test
     * reads the loaded URL through it.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Adds a tongue picture in the booking question pop: picks it in the gallery and waits for its upload. */
    static void addPicture(ConsultQuestionPopBinding pop) throws Exception {
        SignIn.idle(1100);
        pop.llAddContainer.performClick();
        SignIn.idle(300);
        // Writes a four-byte file to the app's cache dir; both path fields of the picked media
        // point at it.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tongue.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        // Hands the single picked item straight to the picture selector's static result listener,
        // the route a gallery pick would take.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The delete icon on the tongue picture becoming visible marks the upload as done; after
        // about 10 s the loop gives up and the check is left to the caller.
        for (int i = 0; i < 100 && pop.imgDeleteTongue.getVisibility() != View.VISIBLE; i++) SignIn.idle(100);
    }

    /** Opens a room's detail from the list and waits for it to load. */
    static ConsultDetailBinding openDetail(ConsultPhysicianActivity list, String id) throws Exception {
        ConsultDetailActivity detail = Robolectric.buildActivity(ConsultDetailActivity.class, tapRoom(list, id)).setup().get();
        ConsultDetailBinding page = DataBindingUtil.findBinding(detail.findViewById(R.id.title_bar));
        // An empty title means the detail has not loaded yet; the title is the signal used to stop
        // waiting.
        for (int i = 0; i < 100 && page.tvTitle.getText().length() == 0; i++) SignIn.idle(100);
        return page;
    }

    /** Waits for the latest shown dialog that holds this view. */
    static Dialog dialogWith(int viewId, Dialog other) throws Exception {
        // Idles before each look so a dialog opened by the last click has time to show; returns
        // null after about 10 s without a match.
        for (int i = 0; i < 100; i++) {
            SignIn.idle(100);
            Dialog shown = ShadowDialog.getLatestDialog();
            // Excluding other lets a caller wait for a new dialog opened on top of one it already
            // holds, such as the question pop over the queue.
            if (shown != null && shown != other && shown.isShowing() && shown.findViewById(viewId) != null) return shown;
        }
        return null;
    }

    /** Opens the consult room 3001 from the list once its socket shows the queue button; the doctor is on camera. */
    static ConsultPlayerLiveRoomBinding openRoom(ConsultPhysicianActivity list) throws Exception {
        SignIn.registerBoundServices();
        ConsultPlayerActivity room = Robolectric.buildActivity(ConsultPlayerActivity.class, tapRoom(list, "3001")).setup().get();
        ConsultPlayerLiveRoomBinding page = DataBindingUtil.findBinding(room.findViewById(R.id.stl_consult_container));
        // Waits up to 15 s, longer than other waits, for the queue button, which appears after the
        // room's socket reports in. Only then does the doctor go on camera.
        for (int i = 0; i < 150 && page.stlConsultContainer.getVisibility() != View.VISIBLE; i++) SignIn.idle(100);
        Doctor.onCamera();
        SignIn.idle(200);
        return page;
    }

    /** The doctor invites; the user grants the camera and microphone and answers with this button. */
    static void answer(ConsultPlayerLiveRoomBinding page, View button) throws Exception {
        // Checking the invite bar is hidden first proves the invite itself brings it up in the
        // next check.
        assertEquals(View.GONE, page.ctlConsultConnectContainer.getVisibility());
        Doctor.invite();
        SignIn.idle(300);
        assertEquals(View.VISIBLE, page.ctlConsultConnectContainer.getVisibility());
        // Permissions are granted before the tap, so the room takes the granted path; the denial
        // test covers the path where the room asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO);
        button.performClick();
    }

    /** In the room: opens the queue, applies, answers the question it asks for and waits to be queued. */
    static Dialog joinQueue(ConsultPlayerLiveRoomBinding page) throws Exception {
        page.stlConsultContainer.performClick();
        // The queue dialog opens first. The question dialog opens over it, and passing the queue
        // as other keeps dialogWith from returning the queue again.
        Dialog queue = dialogWith(R.id.stv_apply_consult, null);
        queue.findViewById(R.id.stv_apply_consult).performClick();
        Dialog question = dialogWith(R.id.et_input_disease, queue);
        ((TextView) question.findViewById(R.id.et_input_disease)).setText("胃胀两周");
        question.findViewById(R.id.tv_submit).performClick();
        // The user's row in the queue becoming visible marks the user as queued.
        for (int i = 0; i < 100 && queue.findViewById(R.id.login_user_container).getVisibility() != View.VISIBLE; i++) SignIn.idle(100);
        return queue;
    }

    /** Books room 3002's seat with a question through the app's request as the user of this token; returns the status. */
    static int bookWithQuestion(String token, String mine) throws Exception {
        // Swaps the stored auth token so the app's own request goes out as the other user. The
        // caller's token is put back after the answer arrives.
        SPUtils.getInstance().put("WESHAREAUTH_TOKEN", token);
        HashMap<String, Object> body = new HashMap<>();
        body.put("liveRoomId", "3002");
        body.put("conditionDesc", "口苦");
        body.put("imgUrl", "a.png");
        body.put("appointFlag", 1);
        // The callback runs on a later looper pass, so the status is collected in a list and
        // polled; with no answer after about 10 s, get(0) throws.
        List<Integer> status = new ArrayList<>();
        ConsultApi.INSTANCE.appointConsult(JsonBodies.toJsonBody(body), new ApiDisposableObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> result) {
                status.add(result.getStatus());
            }
        });
        for (int i = 0; i < 100 && status.isEmpty(); i++) SignIn.idle(100);
        SPUtils.getInstance().put("WESHAREAUTH_TOKEN", mine);
        return status.get(0);
    }

    @Test
    public void theListPagesTenRoomsAtATimeAndARoomWhoseReplayIsInTheMakingOnlyToasts() throws Exception {
        ConsultPhysicianActivity list = openConsultList("13821000001");
        ConsultPhysicianAdapter adapter = adapter(list);
        // The first page holds ten rooms. loadMoreToLoading asks for the next page the way
        // scrolling to the end would.
        assertEquals(10, adapter.getData().size());
        adapter.getLoadMoreModule().loadMoreToLoading();
        // Waits while the size is still ten, meaning the second page has not yet been appended.
        for (int i = 0; i < 100 && adapter.getData().size() == 10; i++) SignIn.idle(100);
        List<String> ids = new ArrayList<>();
        for (ConsultPhysicianBean b : adapter.getData()) ids.add(b.getId());
        assertEquals(11, ids.size());
        // The eleventh room is the only row on the second page. Its replay is still being made, so
        // tapping it starts no screen and only toasts.
        assertEquals("3011", ids.get(10));
        assertEquals(null, tapRoom(list, "3011"));
        assertEquals("回放生成中", ShadowToast.getTextOfLatestToast());
    }

    /** A list built as the consult list is, whose first page fails, shows the no-data page. */
    @Test
    public void aListWhoseFirstPageFailsShowsTheNoDataPage() throws Exception {
        ConsultPhysicianActivity list = openConsultList("13821000018");
        ConsultPhysicianBaseBinding views = binding(list);
        // Builds a second pager on the list's own refresh layout and recycler. Its loader reports
        // a failure at once, so loadData reaches the failure path without any request.
        PagingHelper<ConsultPhysicianBean> failing = new PagingHelperBuilder<ConsultPhysicianBean>(list)
                .setViews(views.refreshLayout, views.recyclerView)
                .setAdapter(new ConsultPhysicianAdapter())
                .setDataFetcher(new ConsultListLoader<ConsultPhysicianBean>(1) {
                    @Override
                    public void fetchData(LifecycleOwner owner) {
                        callback.onFailure(new Throwable("网络错误"));
                    }
                })
                .build();
        failing.loadData();
        // No idle comes between loadData and this search, so the no-data page is found as soon as
        // the failure has been handled. The search covers the whole window.
        assertTrue(ContentScreens.withText(list.getWindow().getDecorView(), "没有找到您想要的信息") != null);
    }

    @Test
    public void aReplayRowOpensItsReplayPage() throws Exception {
        ConsultPhysicianActivity list = openConsultList("13821000002");
        Intent replay = tapRoom(list, "3003");
        assertEquals(ConsultPlaybackActivity.class.getName(), replay.getComponent().getClassName());
        String url = replay.getStringExtra("WEB_URL");
        // The URL must carry the replay page path, the room id and the replay flag. The URL is
        // also the assertion's message, so a failure prints it.
        assertTrue(url, url.contains("play/play.html#/consultreplay?") && url.contains("liveRoomId=3003") && url.contains("replay=1"));
        ConsultPlaybackActivity page = Robolectric.buildActivity(ConsultPlaybackActivity.class, replay).setup().get();
        SignIn.idle(500);
        // The replay page loads into its WebView exactly the URL passed in the intent; the WebView
        // shadow records it.
        assertEquals(url, shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void bookingAsksForADescriptionAndAPictureThenStoresTheBooking() throws Exception {
        ConsultPhysicianActivity list = openConsultList("13821000003");
        Intent detailIntent = tapRoom(list, "3004");
        assertEquals(ConsultDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        ConsultDetailActivity detail = Robolectric.buildActivity(ConsultDetailActivity.class, detailIntent).setup().get();
        ConsultDetailBinding page = DataBindingUtil.findBinding(detail.findViewById(R.id.title_bar));
        for (int i = 0; i < 100 && page.tvTitle.getText().length() == 0; i++) SignIn.idle(100);
        assertEquals("气血调养咨询", page.tvTitle.getText().toString());
        assertEquals("立即预约", page.tvConsult.getText().toString());

        // Tapping book opens the question pop as a dialog. Its binding is made from the skip
        // button's parent, the pop's root view.
        page.sllConsult.performClick();
        SignIn.idle(500);
        View popView = ShadowDialog.getLatestDialog().findViewById(R.id.tv_skip_question_and_apply);
        ConsultQuestionPopBinding pop = ConsultQuestionPopBinding.bind((View) popView.getParent());
        // Submitting with an empty description is refused with a toast asking for one.
        pop.tvSubmit.performClick();
        assertEquals("请输入病情描述", ShadowToast.getTextOfLatestToast());
        // Book-title marks and a currency sign are read back unchanged, showing the field keeps
        // them as typed.
        pop.etInputDisease.setText("《内经》说：早睡。¥");
        assertEquals("《内经》说：早睡。¥", pop.etInputDisease.getText().toString());
        pop.etInputDisease.setText("最近总是失眠多梦");
        SignIn.idle(1100);
        pop.tvSubmit.performClick();
        // A description without a picture is still refused, this time with a toast asking for the
        // picture.
        assertEquals("您还未上传图片哦", ShadowToast.getTextOfLatestToast());

        addPicture(pop);
        assertEquals(View.VISIBLE, pop.imgDeleteTongue.getVisibility());

        SignIn.idle(1100);
        pop.tvSubmit.performClick();
        // The success toast comes first; the button text turns to booked on a later pass, so each
        // is waited for on its own.
        for (int i = 0; i < 100 && !"预约成功".equals(ShadowToast.getTextOfLatestToast()); i++) SignIn.idle(100);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 100 && !"已预约".contentEquals(page.tvConsult.getText()); i++) SignIn.idle(100);
        assertEquals("已预约", page.tvConsult.getText().toString());
    }

    @Test
    public void theConsultRoomShowsTheQueueItsSocketSendsAndAnAskedQuestionPutsTheUserInIt() throws Exception {
        ConsultPhysicianActivity list = openConsultList("13821000004");
        // Registered before the room is built, as openRoom does.
        SignIn.registerBoundServices();
        Intent roomIntent = tapRoom(list, "3001");
        assertEquals(ConsultPlayerActivity.class.getName(), roomIntent.getComponent().getClassName());
        // The live room row passes consultStatus "1" in the intent it starts.
        assertEquals("1", roomIntent.getStringExtra("consultStatus"));
        ConsultPlayerActivity room = Robolectric.buildActivity(ConsultPlayerActivity.class, roomIntent).setup().get();
        ConsultPlayerLiveRoomBinding page = DataBindingUtil.findBinding(room.findViewById(R.id.stl_consult_container));
        // Waits up to 15 s for the socket to report, which shows the queue button and the doctor's
        // name.
        for (int i = 0; i < 150 && page.stlConsultContainer.getVisibility() != View.VISIBLE; i++) SignIn.idle(100);
        assertEquals(View.VISIBLE, page.stlConsultContainer.getVisibility());
        assertEquals("李医生", page.tvNameThree.getText().toString());

        page.stlConsultContainer.performClick();
        Dialog queue = null;
        // The same wait as dialogWith, written inline: the latest showing dialog that holds the
        // apply button is the queue.
        for (int i = 0; i < 100 && queue == null; i++) {
            SignIn.idle(100);
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown != null && shown.isShowing() && shown.findViewById(R.id.stv_apply_consult) != null) queue = shown;
        }
        // The queue count starts at zero, written in full-width parentheses.
        assertEquals("（0）", ((TextView) queue.findViewById(R.id.tv_consult_num)).getText().toString());

        queue.findViewById(R.id.stv_apply_consult).performClick();
        Dialog question = null;
        for (int i = 0; i < 100 && question == null; i++) {
            SignIn.idle(100);
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown != queue && shown.findViewById(R.id.et_input_disease) != null) question = shown;
        }
        ((TextView) question.findViewById(R.id.et_input_disease)).setText("胃胀两周");
        question.findViewById(R.id.tv_submit).performClick();
        // Waits for the count to reach one. Then the booking toast, the user's queue row and the
        // waiting label on the room's action text have all appeared.
        for (int i = 0; i < 100 && !"（1）".contentEquals(((TextView) queue.findViewById(R.id.tv_consult_num)).getText()); i++) SignIn.idle(100);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertEquals("（1）", ((TextView) queue.findViewById(R.id.tv_consult_num)).getText().toString());
        assertEquals(View.VISIBLE, queue.findViewById(R.id.login_user_container).getVisibility());
        assertEquals("等待中", page.tvAction.getText().toString());
    }

    @Test
    public void switchingTheCameraWithNoCameraAsksToOpenIt() throws Exception {
        ConsultPlayerLiveRoomBinding page = openRoom(openConsultList("13821500003"));
        // The doctor is on camera but the user never opened a camera, so switching cameras only
        // toasts a request to open it first.
        page.imgChangeCamera.performClick();
        assertEquals("请先打开摄像头", com.share.healthyproject.ui.school.Screen.lastToast());
    }

    @Test
    public void aQuestionBookingRefusedForTheLastSeatShowsWhyAndKeepsThePopForABookingWithoutAQuestion() throws Exception {
        // The first phone signs in only to capture a second user's token. Signing in the tester's
        // phone afterwards makes the tester's token the stored one.
        SignIn.withSmsCode("13827000001");
        String other = RetrofitClient.getAuthToken();
        ConsultPhysicianActivity list = openConsultList("13827000002");
        String mine = RetrofitClient.getAuthToken();
        ConsultDetailBinding page = openDetail(list, "3002");
        // One seat is left when the pop opens.
        assertEquals("（剩余1个名额）", page.nameText.getText().toString());
        page.sllConsult.performClick();
        Dialog popDialog = dialogWith(R.id.tv_skip_question_and_apply, null);
        ConsultQuestionPopBinding pop = ConsultQuestionPopBinding.bind((View) popDialog.findViewById(R.id.tv_skip_question_and_apply).getParent());
        pop.etInputDisease.setText("饭后胃胀");
        addPicture(pop);

        // meanwhile another user books the last seat with a question
        assertEquals(0, bookWithQuestion(other, mine));

        // The other user's booking took that last seat while the pop was open, so this submit is
        // refused with the seats-full toast.
        SignIn.idle(1100);
        pop.tvSubmit.performClick();
        for (int i = 0; i < 100 && !"预约名额已满".equals(ShadowToast.getTextOfLatestToast()); i++) SignIn.idle(100);
        assertEquals("预约名额已满", ShadowToast.getTextOfLatestToast());
        SignIn.idle(500);
        // After the refusal the pop stays open and the button still offers booking, so the skip
        // button is still there to tap.
        assertTrue(popDialog.isShowing());
        assertEquals("立即预约", page.tvConsult.getText().toString());

        // Booking without a question goes through even though the last seat with a question is
        // gone.
        pop.tvSkipQuestionAndApply.performClick();
        for (int i = 0; i < 100 && !"已预约".contentEquals(page.tvConsult.getText()); i++) SignIn.idle(100);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已预约", page.tvConsult.getText().toString());
    }

    @Test
    public void withNoSeatLeftTheDetailBooksWithoutAQuestionAtOnce() throws Exception {
        SignIn.withSmsCode("13827000006");
        String other = RetrofitClient.getAuthToken();
        ConsultPhysicianActivity list = openConsultList("13827000007");
        // The other user takes the last seat before the detail opens, so the detail shows zero
        // seats.
        bookWithQuestion(other, RetrofitClient.getAuthToken());
        ConsultDetailBinding page = openDetail(list, "3002");
        assertEquals("（剩余0个名额）", page.nameText.getText().toString());
        // With zero seats, the tap books at once without a question pop. The last check accepts
        // either no dialog at all or one without the skip button.
        page.sllConsult.performClick();
        for (int i = 0; i < 100 && !"已预约".contentEquals(page.tvConsult.getText()); i++) SignIn.idle(100);
        assertEquals("预约成功", com.share.healthyproject.ui.school.Screen.lastToast());
        assertEquals("已预约", page.tvConsult.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.tv_skip_question_and_apply) == null);
    }

    @Test
    public void theDoctorsInviteAnsweredByVoiceIsAConsultUntilTheDoctorEndsIt() throws Exception {
        ConsultPhysicianActivity list = openConsultList("13827000003");
        ConsultPlayerLiveRoomBinding page = openRoom(list);
        Dialog queue = joinQueue(page);
        assertEquals(View.VISIBLE, queue.findViewById(R.id.tv_cancel_appoint).getVisibility());

        // The vibrator is fetched before answering, so the check after the answer shows no
        // vibration is left running.
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        answer(page, page.imgConsultAudio);
        // The queue's consult section turns visible once the voice answer is accepted. At that
        // point the audio bar replaces the invite bar and the video bar stays hidden.
        for (int i = 0; i < 100 && queue.findViewById(R.id.ll_consult_container).getVisibility() != View.VISIBLE; i++) SignIn.idle(100);
        assertEquals(View.VISIBLE, queue.findViewById(R.id.ll_consult_container).getVisibility());
        assertEquals(View.VISIBLE, page.ctlConnectAudioContainer.getVisibility());
        assertEquals(View.GONE, page.ctlConsultConnectContainer.getVisibility());
        assertEquals("咨询中", page.tvAction.getText().toString());
        assertTrue(!shadowOf(vibrator).isVibrating());
        assertEquals(View.GONE, page.ctlConnectVideoContainer.getVisibility());

        // When the doctor ends the consult, the action text returns to consult. The user's queue
        // row hides and the apply section shows again.
        Doctor.endConsult();
        for (int i = 0; i < 100 && !"咨询".contentEquals(page.tvAction.getText()); i++) SignIn.idle(100);
        assertEquals("咨询", page.tvAction.getText().toString());
        assertEquals(View.GONE, queue.findViewById(R.id.login_user_container).getVisibility());
        assertEquals(View.VISIBLE, queue.findViewById(R.id.rl_apply_consult_container).getVisibility());
        assertEquals(View.GONE, page.ctlConnectAudioContainer.getVisibility());
    }

    @Test
    public void answeringByVideoShowsTheOwnCameraAndLeavingWhileLiveAsksFirst() throws Exception {
        ConsultPhysicianActivity list = openConsultList("13827000005");
        ConsultPlayerLiveRoomBinding page = openRoom(list);
        Dialog queue = joinQueue(page);
        answer(page, page.imgConsultVideo);
        for (int i = 0; i < 100 && queue.findViewById(R.id.ll_consult_container).getVisibility() != View.VISIBLE; i++) SignIn.idle(100);
        assertEquals(View.VISIBLE, queue.findViewById(R.id.ll_consult_container).getVisibility());
        assertEquals(View.VISIBLE, page.ctlConnectVideoContainer.getVisibility());
        assertEquals(View.GONE, page.ctlConsultConnectContainer.getVisibility());
        // Opening video adds exactly one child to frameOne, the user's own camera view.
        page.imgOpenVideo.performClick();
        assertEquals(1, page.frameOne.getChildCount());
        SignIn.idle(1100);
        // Closing video falls back to the audio bar.
        page.imgCloseVideo.performClick();
        assertEquals(View.VISIBLE, page.ctlConnectAudioContainer.getVisibility());
        assertEquals(View.GONE, page.ctlConnectVideoContainer.getVisibility());

        queue.findViewById(R.id.img_close).performClick();
        SignIn.idle(1100);
        page.imgClose.performClick();
        // The exit tip is a new dialog over the queue, so the queue is passed as the one to skip.
        Dialog tips = dialogWith(R.id.tv_confirm, queue);
        assertEquals("您正在退出咨询室\n确认退出么？", ((TextView) tips.findViewById(R.id.tv_title)).getText().toString());
        Activity room = (Activity) page.getRoot().getContext();
        // The room keeps running until the tip is confirmed, and only the confirm tap finishes it.
        assertTrue(!room.isFinishing());
        tips.findViewById(R.id.tv_confirm).performClick();
        assertTrue(room.isFinishing());
    }

    @Test
    public void cancellingTheBookingInTheQueueAsksFirstThenLeavesIt() throws Exception {
        ConsultPlayerLiveRoomBinding page = openRoom(openConsultList("13827000008"));
        Dialog queue = joinQueue(page);
        SignIn.idle(1100);
        // Cancelling asks first through a tip dialog. Confirming it leaves the queue: the user row
        // hides, applying is offered again and the action text returns to consult.
        queue.findViewById(R.id.tv_cancel_appoint).performClick();
        Dialog tips = dialogWith(R.id.tv_confirm, queue);
        assertEquals("你正在“预约”咨询\n确认取消么？", ((TextView) tips.findViewById(R.id.tv_title)).getText().toString());
        tips.findViewById(R.id.tv_confirm).performClick();
        for (int i = 0; i < 100 && queue.findViewById(R.id.login_user_container).getVisibility() == View.VISIBLE; i++) SignIn.idle(100);
        assertEquals(View.GONE, queue.findViewById(R.id.login_user_container).getVisibility());
        assertEquals(View.VISIBLE, queue.findViewById(R.id.rl_apply_consult_container).getVisibility());
        assertEquals("咨询", page.tvAction.getText().toString());
    }

    @Test
    public void withoutCameraAndMicrophoneTheInviteStaysAndRefusingItLeavesTheQueue() throws Exception {
        ConsultPhysicianActivity list = openConsultList("13827000004");
        ConsultPlayerLiveRoomBinding page = openRoom(list);
        Dialog queue = joinQueue(page);
        assertEquals(View.GONE, page.ctlConsultConnectContainer.getVisibility());
        Doctor.invite();
        SignIn.idle(300);
        ConsultPlayerActivity room = (ConsultPlayerActivity) page.getRoot().getContext();
        // Without granted permissions, tapping the voice answer makes the room ask for them; the
        // request is read back from the activity shadow.
        page.imgConsultAudio.performClick();
        SignIn.idle(300);
        ShadowActivity.PermissionsRequest asked = shadowOf(room).getLastRequestedPermission();
        // Answers the recorded request by hand with every permission denied, the result a refusal
        // would deliver.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        room.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        SignIn.idle(300);
        assertEquals("权限被拒绝", com.share.healthyproject.ui.school.Screen.lastToast());
        // After the denial the invite bar stays up and the user is still waiting in the queue.
        assertEquals(View.VISIBLE, page.ctlConsultConnectContainer.getVisibility());
        assertEquals("等待中", page.tvAction.getText().toString());

        SignIn.idle(1100);
        // Refusing the invite leaves the queue: the user row and the invite bar hide, and the
        // action text returns to consult.
        page.imgConsultRefuse.performClick();
        for (int i = 0; i < 100 && queue.findViewById(R.id.login_user_container).getVisibility() == View.VISIBLE; i++) SignIn.idle(100);
        assertEquals(View.GONE, queue.findViewById(R.id.login_user_container).getVisibility());
        assertEquals(View.GONE, page.ctlConsultConnectContainer.getVisibility());
        assertEquals("咨询", page.tvAction.getText().toString());
    }
}
