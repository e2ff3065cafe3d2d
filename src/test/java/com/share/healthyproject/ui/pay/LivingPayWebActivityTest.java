/*
 * Runs the live-room purchase without the room screen. It drives VideoPlayerViewModel directly,
 * shows the pay popup the room would show and lets the popup's callback build the order request.
 * The view model's LiveData is observed forever, so the test collects the loaded room and every
 * start request it emits; polling loops wait up to five seconds for each. The first start request
 * becomes an intent for LivingPayWebActivity, whose loaded URL is checked, and a paymentBack
 * message must then open the order detail and finish the page.
 */
package com.share.healthyproject.ui.pay;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.order.detail.OrderDetailActivity;
import com.share.healthyproject.ui.school.Screen;
import com.share.healthyproject.zalrerex.entity.PackageCourse;
import com.share.healthyproject.zalrerex.entity.VideoBean;
import com.share.healthyproject.zalrerex.utils.PopupManager;
import com.share.healthyproject.zalrerex.viewmodel.VideoPlayerViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.factory.ViewModelFactory;
import backend.BackendServer;
import me.goldze.mvvmhabit.base.BaseViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live room's pay popup orders the room's package and opens its H5 cashier; a paid-later answer opens the order. */
@RunWith(RobolectricTestRunner.class)
public class LivingPayWebActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void thePayPopupOrdersThePackageAndTheCashierHandsTheOrderOn() throws Exception {
        SignIn.agreedAndStarted();
        SignIn.withSmsCode("13819000041");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The live room's view model loads the room and creates the order; the room screen shows what it asks to start.
        VideoPlayerViewModel room = ViewModelFactory.getInstance().create(VideoPlayerViewModel.class);
        List<VideoBean> loaded = new ArrayList<>();
        List<BaseViewModel.StartRequest> started = new ArrayList<>();
        // observeForever needs no lifecycle owner, so events are captured in plain lists.
        room.videoEvent.observeForever(loaded::add);
        room.getUC().startActivityEvent.observeForever(started::add);
        // Loads with empty arguments, and the test uses whatever room the server returns.
        room.loadVideo("", "", "");
        // Polls in 100 ms steps at most 50 times (5 s) and stops once a room arrives; if none
        // does, get(0) below fails.
        for (int i = 0; i < 50 && loaded.isEmpty(); i++) SignIn.idle(100);
        VideoBean video = loaded.get(0);

        // As the room's shop icon shows it (no cart from the socket: the room's pushed package), and as its pay report orders it.
        PopupManager.INSTANCE.showBottomPayPopup(room.priceEvent.getValue(), video, null, video.getPushMessage().isRandom(), bean -> {
            PackageCourse pkg = video.getPushMessage().getPackageCourse();
            HashMap<String, Object> order = new HashMap<>();
            // The package is ordered under the cpm business type, with its pre-order number,
            // stage, course and package id.
            order.put("busType", "cpm");
            order.put("payType", bean.getPayType());
            order.put("preOrderNo", pkg.getPono());
            order.put("stageId", pkg.getLiveStageId());
            order.put("courseId", pkg.getLiveCourseId());
            order.put("busId", pkg.getId());
            // isRandom is sent as a boolean, true only when the push flag is the string 1.
            order.put("isRandom", "1".equals(video.getPushMessage().isRandom()));
            room.payOrder(order, bean.getPayType());
        });
        // The popup is the latest dialog, and its decor view is searched for the pay views.
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        popup.findViewById(R.id.living_order_pay_view).findViewWithTag("ZFB_H5").performClick();
        popup.findViewById(R.id.btn_submit).performClick();
        // The same 5 s wait, this time for the view model to ask for the cashier to be started.
        for (int i = 0; i < 50 && started.isEmpty(); i++) SignIn.idle(100);

        assertEquals(LivingPayWebActivity.class, started.get(0).clz);
        // The start request carries only a class and a bundle, so the intent is rebuilt from them.
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), LivingPayWebActivity.class).putExtras(started.get(0).bundle);
        String orderId = pay.getStringExtra("fuuid");
        String url = pay.getStringExtra("WEB_URL");
        assertTrue(url, url.startsWith("https://prod.service.example/capricom/pay/page?fUuid=" + orderId));
        LivingPayWebActivity page = Robolectric.buildActivity(LivingPayWebActivity.class, pay).setup().get();
        assertEquals(url, shadowOf(Screen.webView(page.getWindow().getDecorView())).getLastLoadedUrl());

        JSONObject back = new JSONObject();
        back.put("type", 1);
        // Delivers the cashier page's message with type 1, which the assertions below expect to
        // open the order detail; the reply callback is ignored.
        page.handleUnknownMessage("paymentBack", back, data -> { });
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderId, detail.getStringExtra("ORDER_ID"));
        // After handing off to the detail page, the cashier finishes itself.
        assertTrue(page.isFinishing());
    }
}
