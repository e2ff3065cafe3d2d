package com.share.healthyproject.ui.roster;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.SexPicker;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J9: the profile form a new user fills after the first login. */
@RunWith(RobolectricTestRunner.class)
public class ModifyInfoActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static String text(ModifyInfoActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    @Test
    public void eachRowOpensItsPickerAndSaveOpensTheMainScreen() throws Exception {
        ModifyInfoActivity form = ProfileForm.signInNew("13816000001");
        SignIn.idle(300);
        for (int row : new int[]{R.id.v_binding_3, R.id.v_binding_5, R.id.v_binding_6, R.id.v_binding_4, R.id.v_binding_7}) {
            float dp = form.getResources().getDisplayMetrics().density;
            assertTrue("a row a finger can tap", form.findViewById(row).getLayoutParams().height >= 48 * dp);
        }
        assertEquals("请选择性别", ((TextView) form.findViewById(R.id.tv_gender)).getHint().toString());
        assertEquals("保存", text(form, R.id.v_binding_8));

        form.findViewById(R.id.v_binding_3).performClick();
        SexPicker gender = (SexPicker) ShadowDialog.getLatestDialog();
        gender.getOkView().performClick();
        assertEquals("男", text(form, R.id.tv_gender));

        form.findViewById(R.id.v_binding_5).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        assertTrue(date.isShowing());
        date.findViewById(R.id.confirm_button).performClick();
        assertEquals("1994-01-01 12:00", text(form, R.id.tv_birthday));

        ProfileForm.enter(form, R.id.v_binding_6, "168");
        assertEquals("168 cm", text(form, R.id.tv_height));
        ProfileForm.enter(form, R.id.v_binding_4, "55");
        assertEquals("55 kg", text(form, R.id.tv_weight));

        form.findViewById(R.id.v_binding_7).performClick();
        AddressPicker city = (AddressPicker) ShadowDialog.getLatestDialog();
        city.getOkView().performClick();
        assertEquals("北京市_北京市_东城区", text(form, R.id.address));

        ((TextView) form.findViewById(R.id.v_binding_2)).setText("王五");
        form.findViewById(R.id.v_binding_8).performClick();
        assertEquals(MainActivity.class.getName(), SignIn.nextScreen(form).getComponent().getClassName());
        assertEquals("信息保存成功", ShadowToast.getTextOfLatestToast());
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
        assertTrue(!form.isFinishing());
    }
}
