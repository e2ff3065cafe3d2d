/*
 * Follows a course purchase end to end against BackendServer. Confirming a course creates an order
 * and opens the H5 cashier page, and the order then appears under my orders and in its detail.
 * confirmCourse builds ConfirmOrderActivity from a CourseDetailBean as another screen would hand
 * it over, picks a pay method by its view tag, submits and returns the intent the app starts next;
 * it is public so other tests can reuse it. openMyOrders reaches the orders list through the Mine
 * tab, and PaidOrders switches the server's orders to paid so the detail can be checked in both
 * states.
 */
package com.share.healthyproject.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.mine.MineFragment;
import com.share.healthyproject.ui.order.bean.CourseDetailBean;
import com.share.healthyproject.ui.order.detail.OrderDetailActivity;
import com.share.healthyproject.ui.pay.PayWebActivity;

import static com.share.healthyproject.ui.school.Screen.texts;
import static com.share.healthyproject.ui.school.Screen.webView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import backend.BackendServer;
import backend.PaidOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A course order confirmed, created on the stand-in and opened in the H5 cashier; my orders and its detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void agreed() {
        SignIn.agreedAndStarted();
    }

    /** Confirms a stand-in course as the bought-course page hands it on (fUuid, busType, busId), paying with the given method. */
    public static Intent confirmCourse(String payType, String courseUuid, String courseId) throws Exception {
        // Only the uuid, type and id are filled and the other five fields are null, so the confirm
        // page must work from these three alone.
        CourseDetailBean course = new CourseDetailBean(null, null, null, null, null, courseUuid, "course", courseId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("confirm_order", course);
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        // Pay methods are found by view tag, for example ZFB_H5 or WX_H5; an unknown tag gives
        // null and the click throws.
        confirm.findViewById(R.id.pay_view).findViewWithTag(payType).performClick();
        confirm.findViewById(R.id.stv_pay).performClick();
        // Returns the intent the submit starts once the order request has completed.
        return SignIn.nextScreen(confirm);
    }

    /** The Mine tab's orders entry opens my orders. */
    private static MyOrderActivity openMyOrders() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignIn.idle(500);
        // Tab titles live in the indicator's navigator, not in the main layout; index 4 is the
        // Mine tab.
        CommonNavigator navigator = (CommonNavigator) ((MagicIndicator) main.findViewById(R.id.tab_indicator)).getNavigator();
        ((View) navigator.getPagerTitleView(4)).performClick();
        // The tab switch and fragment creation need idle time before the fragment's view exists.
        SignIn.idle(500);
        // Scans every attached fragment instead of relying on the Mine fragment's tag or position.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) f.getView().findViewById(R.id.v_binding_1).performClick(); // the 我的订单 row
        }
        Intent orders = SignIn.nextScreen(main);
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, orders).setup().get();
        // Lets the order list load before the tests read its rows.
        SignIn.idle(1500);
        return activity;
    }

    @Test
    public void confirmingACourseOrderCreatesItAndOpensTheCashierWithItsUrl() throws Exception {
        SignIn.withSmsCode("13819000001");
        Intent pay = confirmCourse("ZFB_H5", "c501", "501");
        assertEquals(PayWebActivity.class.getName(), pay.getComponent().getClassName());
        String url = pay.getStringExtra("WEB_URL");
        // The cashier URL carries the new order id as fUuid, and the same id is passed as the
        // fuuid extra, so the two must agree.
        assertTrue(url, url.startsWith("https://prod.service.example/capricom/pay/page?fUuid=" + pay.getStringExtra("fuuid")));
        assertEquals("c501", pay.getStringExtra("courseFUuid"));
        PayWebActivity page = Robolectric.buildActivity(PayWebActivity.class, pay).setup().get();
        // The page loads exactly that URL into its WebView during setup.
        assertEquals(url, shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void myOrdersListsTheOrderUnpaidWithItsDateAndItsDetailShowsTheCourseThenPaid() throws Exception {
        SignIn.withSmsCode("13819000002");
        // The created order id is kept so it can be matched against the detail page.
        String orderId = confirmCourse("WX_H5", "c501", "501").getStringExtra("fuuid");
        MyOrderActivity orders = openMyOrders();
        String list = texts(orders.findViewById(R.id.rv_list));
        // texts joins the view tree's texts with line breaks, so a trailing newline checks a whole
        // label and not just the start of a longer text.
        assertTrue(list, list.contains("中医体质调理入门\n") && list.contains("待支付\n"));
        // The order time starts with today's date in yyyy-MM-dd form, as LocalDate.toString writes
        // it.
        assertTrue(list, list.contains("下单时间：" + LocalDate.now()));

        // The row at child index 1 is opened, so the test depends on that position holding the new
        // order.
        View row = ((ViewGroup) orders.findViewById(R.id.rv_list)).getChildAt(1);
        row.performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(orderId, detail.getStringExtra("ORDER_ID"));
        OrderDetailActivity page = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        SignIn.idle(1500);
        String shown = texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("待支付\n") && shown.contains("订单编号：" + orderId) && shown.contains("中医体质调理入门\n"));

        // Exactly one order is marked paid for this phone.
        assertEquals(1, PaidOrders.payAll("13819000002"));
        // A new detail activity reloads the order, so the status shown is the server's status
        // after payment.
        page = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        SignIn.idle(1500);
        assertTrue(texts(page.getWindow().getDecorView()).contains("支付成功\n"));
    }
}
