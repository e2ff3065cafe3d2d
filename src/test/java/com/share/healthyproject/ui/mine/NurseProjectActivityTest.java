/*
 * Tests the conditioning plans listed for the current user, opened from the 我的 tab entry. The list
 * arrives from the backend after a loading page. The test waits for two plans, checks the first
 * plan's title, deletes that plan through its confirm dialog, and waits for the list to drop to
 * one.
 */
package com.share.healthyproject.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/** The conditioning plans of the current archive, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class NurseProjectActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void thePlansAreListedAndADeletedOneGoes() throws Exception {
        // v_binding_8 is the plans entry on the 我的 page. The profile is made first so there is an
        // archive to list.
        Intent intent = MineTab.tap(MineTab.open("13816000050", "张三", false), R.id.v_binding_8);
        NurseProjectActivity plans = Robolectric.buildActivity(NurseProjectActivity.class, intent).setup().get();
        // The loading page stands in the list's place until the plans arrive.
        RecyclerView list = plans.findViewById(R.id.rv_list);
        // Polls for up to about 5 s. It looks the list up again on each pass, because it may not
        // be in the view tree while loading.
        for (int i = 0; i < 50 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            SignIn.idle(100);
            list = plans.findViewById(R.id.rv_list);
        }
        // The backend returns two plans for a new archive.
        assertEquals(2, list.getAdapter().getItemCount());
        // Gives the list time to lay out its rows before reading the first child.
        SignIn.idle(200);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("安神助眠 · 21天", first.getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // The delete button opens a confirm dialog that repeats the plan's name in its question.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认删除安神助眠 · 21天吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.btn_confirm).performClick();
        // Waits up to about 5 s for the count to change from 2 after the delete request answers.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 2; i++) SignIn.idle(100);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
