/*
 * Tests the profile form that a newly signed-in phone is sent to, where each row opens its own
 * picker or input popup. Tests sign a fresh number in through ProfileForm, work the dialogs found
 * through ShadowDialog and read the labels each choice writes back. Saving checks the fields in a
 * fixed order and, once they pass, opens the main screen and stores a flag in SPUtils. The
 * lunar-birthday test saves the form, then reopens it from the Mine tab, so the stored value must
 * survive the round trip both as text and as wheel positions.
 */
package com.share.healthyproject.ui.roster;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.SexPicker;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile form a new user fills after the first login. */
@RunWith(RobolectricTestRunner.class)
public class ModifyInfoActivityTest {

    /**
     * Started once for the class; sign-in and save both go through it.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Reads a view's current text, not its hint.
     */
    private static String text(ModifyInfoActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    @Test
    public void eachRowOpensItsPickerAndSaveOpensTheMainScreen() throws Exception {
        ModifyInfoActivity form = ProfileForm.signInNew("13816000001");
        SignIn.idle(300);
        // Five rows in tap order: gender, birthday, height, weight and city.
        for (int row : new int[]{R.id.v_binding_3, R.id.v_binding_5, R.id.v_binding_6, R.id.v_binding_4, R.id.v_binding_7}) {
            float dp = form.getResources().getDisplayMetrics().density;
            // Each row must be at least 48 dp tall in pixels, for example 144 px at density 3.0.
            assertTrue("a row a finger can tap", form.findViewById(row).getLayoutParams().height >= 48 * dp);
        }
        // Gender starts empty and shows only its hint.
        assertEquals("请选择性别", ((TextView) form.findViewById(R.id.tv_gender)).getHint().toString());
        assertEquals("保存", text(form, R.id.v_binding_8));

        form.findViewById(R.id.v_binding_3).performClick();
        SexPicker gender = (SexPicker) ShadowDialog.getLatestDialog();
        // Confirming without turning the wheel keeps the first choice.
        gender.getOkView().performClick();
        assertEquals("男", text(form, R.id.tv_gender));

        form.findViewById(R.id.v_binding_5).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        assertTrue(date.isShowing());
        date.findViewById(R.id.confirm_button).performClick();
        // Confirming the date dialog untouched gives its default date and time.
        assertEquals("1994-01-01 12:00", text(form, R.id.tv_birthday));

        // Typed values are shown with their unit, so 168 becomes 168 cm.
        ProfileForm.enter(form, R.id.v_binding_6, "168");
        assertEquals("168 cm", text(form, R.id.tv_height));
        ProfileForm.enter(form, R.id.v_binding_4, "55");
        assertEquals("55 kg", text(form, R.id.tv_weight));

        form.findViewById(R.id.v_binding_7).performClick();
        AddressPicker city = (AddressPicker) ShadowDialog.getLatestDialog();
        city.getOkView().performClick();
        // The untouched address wheels give the first province, city and district, joined with
        // underscores.
        assertEquals("北京市_北京市_东城区", text(form, R.id.address));

        ((TextView) form.findViewById(R.id.v_binding_2)).setText("王五");
        form.findViewById(R.id.v_binding_8).performClick();
        assertEquals(MainActivity.class.getName(), SignIn.nextScreen(form).getComponent().getClassName());
        assertEquals("信息保存成功", ShadowToast.getTextOfLatestToast());
        // A saved profile sets the stored flag to 1.
        assertEquals(1, SPUtils.getInstance().getInt("HAS_USER_INFO"));
    }

    @Test
    public void saveAsksForGenderThenHeightThenWeight() throws Exception {
        ModifyInfoActivity form = ProfileForm.signInNew("13816000002");
        View save = form.findViewById(R.id.v_binding_8);
        save.performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.v_binding_3).performClick();
        ((SexPicker) ShadowDialog.getLatestDialog()).getOkView().performClick();
        save.performClick();
        assertEquals("请输入当前身高", ShadowToast.getTextOfLatestToast());
        ProfileForm.enter(form, R.id.v_binding_6, "170");
        save.performClick();
        assertEquals("请输入当前体重", ShadowToast.getTextOfLatestToast());
        // Failed checks keep the form open.
        assertTrue(!form.isFinishing());
    }

    @Test
    public void aLunarBirthdayIsStoredAndShownAgainAsPicked() throws Exception {
        ModifyInfoActivity form = ProfileForm.signInNew("13816000003");
        // The required fields are filled first so that the later save passes.
        ProfileForm.fill(form, "孙七", "170", "60");
        form.findViewById(R.id.v_binding_5).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Switching to the lunar calendar changes the wheels' labels, so the spins below look up
        // lunar labels.
        picker.findViewById(R.id.rb_lunar).performClick();
        spin(picker, R.id.month, "十月");
        spin(picker, R.id.day, "初三");
        // Only month and day were turned, so the hour wheel keeps its 12 o'clock label.
        assertEquals("the hour stays as shown", "12时", shown(picker, R.id.hour));
        picker.findViewById(R.id.confirm_button).performClick();
        // A lunar pick is written in Chinese numerals rather than as a yyyy-MM-dd date.
        assertEquals("一九九三年十月初三 12:00", text(form, R.id.tv_birthday));
        form.findViewById(R.id.v_binding_8).performClick();
        // Opens the main screen from the intent that save started and shows its Mine tab.
        MainActivity main = com.share.healthyproject.ui.mine.MineTab.show(Robolectric.buildActivity(MainActivity.class, SignIn.nextScreen(form)).setup().get());

        // 我的 → edit: the form and its picker show the lunar birthday as it was picked
        ModifyInfoActivity again = ProfileForm.open(com.share.healthyproject.ui.mine.MineTab.tap(main, R.id.v_binding_2));
        SignIn.idle(300);
        // The stored birthday comes back in the same lunar form.
        assertEquals("一九九三年十月初三 12:00", text(again, R.id.tv_birthday));
        again.findViewById(R.id.v_binding_5).performClick();
        View reopened = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Reopening the picker puts the wheels back on the picked month, day and hour rather than
        // on the defaults.
        assertEquals("十月 初三 12时", shown(reopened, R.id.month) + " " + shown(reopened, R.id.day) + " " + shown(reopened, R.id.hour));
        reopened.findViewById(R.id.confirm_button).performClick();
        // Confirming without changes keeps the value as it was.
        assertEquals("一九九三年十月初三 12:00", text(again, R.id.tv_birthday));
    }

    /** Turns a picker wheel to the item with the given text, as a user's scroll that stops there. */
    private static void spin(View picker, int wheelId, String item) {
        NumberPicker wheel = picker.findViewById(wheelId);
        int before = wheel.getValue();
        // The label's index is used as the wheel value, which assumes the wheel's minimum value is
        // 0.
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(item);
        assertTrue(item, index >= 0);
        wheel.setValue(index);
        // NumberPicker.setValue does not notify the listener, so the listener is called by hand
        // with the old and new value, as a scroll would call it.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, before, index);
    }

    private static String shown(View picker, int wheelId) {
        NumberPicker wheel = picker.findViewById(wheelId);
        // The current value is used directly as an index into the displayed labels.
        return wheel.getDisplayedValues()[wheel.getValue()];
    }
}
