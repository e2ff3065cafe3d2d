package com.share.healthyproject.ui.mine;

import android.content.Intent;
import android.view.View;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.roster.ModifyInfoActivity;
import com.share.healthyproject.ui.roster.ProfileForm;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: a new user with a profile on the main screen's 我的 tab, and the screens its entries open. */
public final class MineTab {

    private MineTab() {
    }

    /** Signs a new phone in, fills the profile (birthday picked as the picker offers it) and opens 我的. */
    public static MainActivity open(String phone, String name, boolean lunar) throws InterruptedException {
        ModifyInfoActivity form = ProfileForm.signInNew(phone);
        ProfileForm.fill(form, name, "170", "60");
        form.findViewById(R.id.v_binding_5).performClick(); // birthday row
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (lunar) picker.findViewById(R.id.rb_lunar).performClick();
        picker.findViewById(R.id.confirm_button).performClick();
        form.findViewById(R.id.v_binding_8).performClick();
        Intent main = SignIn.nextScreen(form);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return show(Robolectric.buildActivity(MainActivity.class, main).setup().get());
    }

    /** Taps the 我的 tab and lets its profile load. */
    public static MainActivity show(MainActivity main) throws InterruptedException {
        SignIn.idle(500);
        CommonNavigator navigator = (CommonNavigator) ((MagicIndicator) main.findViewById(R.id.tab_indicator)).getNavigator();
        ((View) navigator.getPagerTitleView(4)).performClick();
        SignIn.idle(1500);
        return main;
    }

    /** Forgets the screens started so far. */
    public static void drain(android.app.Activity screen) {
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
    }

    /** Taps a view of the screen and returns the screen it opens. */
    public static Intent tap(android.app.Activity screen, int id) throws InterruptedException {
        drain(screen);
        screen.findViewById(id).performClick();
        return SignIn.nextScreen(screen);
    }
}
