package com.share.healthyproject.ui.roster;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.github.gzuliyujiang.wheelpicker.PickerDialog;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


/** Test helper: fills the profile form (ModifyInfoActivity) the way a user does, row by row. */
public final class ProfileForm {

    private ProfileForm() {
    }

    /** Opens the form a screen started with the intent. */
    public static ModifyInfoActivity open(Intent intent) {
        return Robolectric.buildActivity(ModifyInfoActivity.class, intent).setup().get();
    }

    /** Signs a new phone in past the privacy consent and returns the profile form the login opens. */
    public static ModifyInfoActivity signInNew(String phone) throws InterruptedException {
        SignIn.agreedAndStarted();
        return open(SignIn.withSmsCode(phone));
    }

    /** Types the name, picks the first gender, types height and weight; returns what save opens. */
    public static void fill(ModifyInfoActivity form, String name, String height, String weight) {
        ((EditText) form.findViewById(R.id.v_binding_2)).setText(name);
        form.findViewById(R.id.v_binding_3).performClick(); // gender row
        ((PickerDialog) ShadowDialog.getLatestDialog()).getOkView().performClick();
        enter(form, R.id.v_binding_6, height); // height row
        enter(form, R.id.v_binding_4, weight); // weight row
    }

    /** Opens a row's input popup, types the value and confirms it. */
    public static void enter(Activity form, int row, String value) {
        form.findViewById(row).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_input)).setText(value);
        popup.findViewById(R.id.tv_confirm).performClick();
    }

    /** A new user who logs in and fills the profile; returns the screen the save opens. */
    public static Intent newUser(String phone, String name) throws InterruptedException {
        ModifyInfoActivity form = signInNew(phone);
        fill(form, name, "170", "60");
        form.findViewById(R.id.v_binding_8).performClick();
        return SignIn.nextScreen(form);
    }
}
