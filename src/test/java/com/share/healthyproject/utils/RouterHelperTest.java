package com.share.healthyproject.utils;

import android.app.Activity;
import android.content.Intent;

import com.share.healthyproject.ui.home.HomeFragmentTest;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity;
import com.share.healthyproject.ui.webview.CommonReportWebActivity;
import com.share.healthyproject.ui.webview.PhysicalWebActivity;
import com.share.healthyproject.ui.webview.YouzanWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each host of the app's links opens its screen with the extras that screen reads. */
@RunWith(RobolectricTestRunner.class)
public class RouterHelperTest {

    /**
     * The activity that navigate starts screens from. Its shadow records the started intents that
     * open reads back.
     */
    private Activity top;

    @Before
    public void aScreenIsOnTop() {
        SignIn.agreedAndStarted();
        top = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent open(String link) {
        RouterHelper.INSTANCE.navigate(link);
        // getNextStartedActivity takes the intent off the shadow's queue, so each open call sees
        // only the intent from its own link.
        return shadowOf(top).getNextStartedActivity();
    }

    @Test
    public void eachHostOpensItsScreenWithTheExtrasItReads() {
        Intent course = open("app://courseDetails?params={\"fUuid\":\"c501\"}");
        assertEquals(CourseBoughtDetailActivity.class.getName(), course.getComponent().getClassName());
        // The fUuid value in the params JSON reaches the course screen as an extra under the same
        // key.
        assertEquals("c501", course.getStringExtra("fUuid"));

        Intent test = open("app://systems?params={\"archivesId\":\"A1\"}");
        assertEquals(PhysicalWebActivity.class.getName(), test.getComponent().getClassName());
        // The link carries no from_location, yet the extra is banner, so this host always sets it
        // to that value.
        assertEquals("banner", test.getStringExtra("from_location"));
        // The params become a query on the #/systems route, so archivesId=A1 must come after that
        // fragment. The URL itself is passed as the failure message.
        assertTrue(test.getStringExtra("WEB_URL"), test.getStringExtra("WEB_URL").matches(".*#/systems\\?.*archivesId=A1.*"));

        Intent shop = open("app://smallShop");
        assertEquals(YouzanWebActivity.class.getName(), shop.getComponent().getClassName());
        assertTrue(shop.getStringExtra("GOODS_DETAIL_URL").startsWith("https://"));

        Intent other = open("app://guideLogin");
        assertEquals(CommonReportWebActivity.class.getName(), other.getComponent().getClassName());
        // guideLogin has no screen of its own; its name ends up as the #/guideLogin route inside
        // the generic report web page.
        assertTrue(other.getStringExtra("WEB_URL").contains("#/guideLogin"));
    }

    @Test
    public void comingOnlyToastsAndABlankLinkOpensNothing() throws Exception {
        assertNull(open("app://coming?params={\"toast\":\"敬请期待\"}"));
        SignIn.idle(100);
        // The 100 ms idle lets posted work run before the toast text is read through
        // HomeFragmentTest.toast.
        assertEquals("敬请期待", HomeFragmentTest.toast());
        // An empty link starts nothing, so open returns null.
        assertNull(open(""));
    }
}
