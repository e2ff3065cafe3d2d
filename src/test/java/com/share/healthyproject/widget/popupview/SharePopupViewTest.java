/*
 * Opens ModifyInfoActivity in add-archive mode as a signed-in user, taps the toolbar's right icon,
 * and checks the sheet that follows. The sheet must show a QR image, and its save button must
 * write one picture file. find walks the decor view depth first to reach the Toolbar, and the
 * Toolbar's data binding gives the title and icon views. The backend is started once for the
 * class, before any sign-in.
 */
package com.share.healthyproject.widget.popupview;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.share.healthyproject.R;
import com.share.healthyproject.databinding.LayoutToolbarBinding;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.roster.ModifyInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The add-archive page's share icon asks the stand-in for the invite link and shows it as a QR code to save. */
@RunWith(RobolectricTestRunner.class)
public class SharePopupViewTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static View find(View view, Class<?> type) {
        // A view that matches is returned at once, so the first match in depth-first order wins
        // and its children are not searched.
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        // Null means no view of that type in the tree. getBinding would then receive null, and the
        // test would fail at the title assertion.
        return null;
    }

    @Test
    public void theInviteQrCodeShowsAndSavesToTheAlbum() throws Exception {
        SignIn.agreedAndStarted();
        SignIn.withSmsCode("13817000005");
        // INFO_TYPE 4 is the value under which the page shows the 添加档案 title asserted below.
        Intent intent = new Intent().putExtra("INFO_TYPE", 4);
        ModifyInfoActivity page = Robolectric.buildActivity(ModifyInfoActivity.class, intent).setup().get();
        SignIn.idle(500);
        LayoutToolbarBinding bar = DataBindingUtil.getBinding(find(page.getWindow().getDecorView(), Toolbar.class));
        assertEquals("添加档案", bar.titleView.getText().toString());
        // isShown alone is true for a view of zero size, so the positive width also proves the
        // icon was laid out before it is clicked.
        assertTrue("the share icon shows", bar.imageRight.isShown() && bar.imageRight.getWidth() > 0);
        bar.imageRight.performClick();
        // 1500 ms lets the invite-link request to the backend return and the sheet appear before
        // it is read.
        SignIn.idle(1500);

        // The sheet is taken to be the newest dialog, so any other dialog shown after the click
        // would break this lookup.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) sheet.findViewById(R.id.iv_qrcode)).getDrawable());
        sheet.findViewById(R.id.save_code).performClick();
        File[] saved = page.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // The test expects exactly one file in the app's pictures directory, so writing no image
        // or a second image fails it.
        assertEquals(1, saved.length);
    }
}
