/*
 * Fills in the applicant form, FillInformationActivity, for course 501. A form missing the phone
 * must be refused by toast, and a full form must be submitted and close the screen. The test then
 * opens the profile form from the 我的 tab and checks that the saved address is handed back into a
 * new FillInformationActivity for editing.
 */
package com.share.healthyproject.ui.school.info;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.mine.MineTab;
import com.share.healthyproject.ui.roster.ModifyInfoActivity;
import com.share.healthyproject.ui.login.SignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The applicant (shipping) form a bought course's 报名表 button opens. */
@RunWith(RobolectricTestRunner.class)
public class FillInformationActivityTest {

    /**
     * Started once for the class, because the form's fields and its submission come from the
     * BackendServer.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void aMissingFieldIsRefusedAndTheFilledFormIsSubmitted() throws Exception {
        SignIn.agreedAndStarted();
        SignIn.withSmsCode("13816000070");
        Bundle extras = new Bundle(); // as the bought-course list's 报名表 button
        extras.putString("COURSEID", "501");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillInformationActivity.class).putExtras(extras);
        FillInformationActivity form = Robolectric.buildActivity(FillInformationActivity.class, intent).setup().get();
        RecyclerView list = form.findViewById(R.id.rv_information);
        // Polls up to 100 times at 100 ms for the three fields to arrive, then idles 300 ms more
        // so the rows are bound before getChildAt is called.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 3; i++) SignIn.idle(100);
        SignIn.idle(300);
        assertEquals(3, list.getAdapter().getItemCount());

        ((EditText) list.getChildAt(0).findViewById(R.id.et_name)).setText("王五");
        // Only the name is set, so the submission must stop at the phone check with its toast.
        form.findViewById(R.id.btn).performClick();
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) list.getChildAt(1).findViewById(R.id.et_name)).setText("13800001111");
        // Row 2 is the address field. Tapping it opens an AddressPicker dialog, and that dialog's
        // OK button fills the row with the picked address.
        list.getChildAt(2).performClick();
        ((AddressPicker) ShadowDialog.getLatestDialog()).getOkView().performClick();
        assertTrue(((TextView) list.getChildAt(2).findViewById(R.id.tv_name)).getText().length() > 0);

        form.findViewById(R.id.btn).performClick();
        // Waits up to ten seconds for the submission to finish the activity.
        for (int i = 0; i < 100 && !form.isFinishing(); i++) SignIn.idle(100);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        // The profile form (我的 → edit, INFO_TYPE 2) shows the saved address; tapping it opens the form to edit it.
        MainActivity main = MineTab.show(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Taps the v_binding_2 entry of the mine tab and builds the profile form from the Intent
        // that tap starts.
        ModifyInfoActivity profile = Robolectric.buildActivity(ModifyInfoActivity.class, MineTab.tap(main, R.id.v_binding_2)).setup().get();
        SignIn.idle(1500);
        profile.getB().contentLayout.performClick();
        // Tapping the address row must start an Intent whose COURSE_ADDRESS extra holds the saved
        // address, including the name entered above.
        Intent again = SignIn.nextScreen(profile);
        assertTrue(again.getStringExtra("COURSE_ADDRESS").contains("王五"));
        FillInformationActivity editing = Robolectric.buildActivity(FillInformationActivity.class, again).setup().get();
        RecyclerView fields = editing.findViewById(R.id.rv_information);
        for (int i = 0; i < 100 && fields.getAdapter().getItemCount() < 3; i++) SignIn.idle(100);
        SignIn.idle(300);
        // The editing form's first field comes back prefilled with the saved name.
        assertEquals("王五", ((EditText) fields.getChildAt(0).findViewById(R.id.et_name)).getText().toString());
    }
}
