/*
 * Walks the family member list reached from the Mine tab against BackendServer: adding a member,
 * editing her height, opening her test card and deleting her. The list reloads asynchronously
 * after each change, so waitForRows polls until the adapter holds the expected count before any
 * row is read. Add and edit both open ModifyInfoActivity and are told apart by the INFO_TYPE
 * extra; the test waits for the form to finish before checking the refreshed list. Tapping a
 * member's test card stores that member in SPUtils before the web page opens.
 */
package com.share.healthyproject.ui.roster;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.data.bean.RoasterBeanItem;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.mine.MineTab;
import com.share.healthyproject.ui.webview.PhysicalWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;

/** The family archives opened from 我的: add a member, edit her, pick her test card, delete her. */
@RunWith(RobolectricTestRunner.class)
public class RoasterActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static RecyclerView waitForRows(RoasterActivity roster, int count) throws InterruptedException {
        RecyclerView list = roster.findViewById(R.id.rv_list);
        // Waits up to 5 s for the list view to exist.
        for (int i = 0; i < 50 && list == null; i++) {
            SignIn.idle(100);
            list = roster.findViewById(R.id.rv_list);
        }
        // Then waits up to 10 s for exactly count items; a count above or below the expected one
        // keeps it waiting.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) SignIn.idle(100);
        // Fails with the actual count if the wait ran out.
        assertEquals(count, list.getAdapter().getItemCount());
        // The extra idle lets the rows lay out so that getChildAt returns them.
        SignIn.idle(300);
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        // Reads by laid-out child position, so the row must be on screen.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void aMemberAddedIsListedAndHerEditIsShown() throws Exception {
        // Tapping the head area on the Mine tab opens the member list, where the signed-in owner
        // is the only row.
        Intent intent = MineTab.tap(MineTab.open("13816000060", "张三", false), R.id.sll_head);
        RoasterActivity roster = Robolectric.buildActivity(RoasterActivity.class, intent).setup().get();
        RecyclerView list = waitForRows(roster, 1);
        assertEquals("张三", text(list, 0, R.id.tv_name));

        Intent add = MineTab.tap(roster, R.id.ll_add_container);
        // Add opens the form with INFO_TYPE 4; edit, below, uses 3.
        assertEquals(4, add.getIntExtra("INFO_TYPE", 0));
        ModifyInfoActivity form = ProfileForm.open(add);
        ProfileForm.fill(form, "李四", "160", "50");
        form.findViewById(R.id.v_binding_8).performClick();
        // Waits up to 10 s for the form to finish after save before the list is checked.
        for (int i = 0; i < 100 && !form.isFinishing(); i++) SignIn.idle(100);
        list = waitForRows(roster, 2);
        assertEquals("李四", text(list, 1, R.id.tv_name));
        // The list shows the height with a label and unit.
        assertEquals("身高 160cm", text(list, 1, R.id.tv_height));

        list.getChildAt(1).findViewById(R.id.iv_roaster_edit).performClick();
        Intent edit = SignIn.nextScreen(roster);
        assertEquals(3, edit.getIntExtra("INFO_TYPE", 0));
        ModifyInfoActivity editForm = ProfileForm.open(edit);
        // The edit form is pre-filled, with no space before the unit.
        assertEquals("160cm", ((TextView) editForm.findViewById(R.id.tv_height)).getText().toString());
        ProfileForm.enter(editForm, R.id.v_binding_6, "165");
        editForm.findViewById(R.id.v_binding_8).performClick();
        for (int i = 0; i < 100 && !editForm.isFinishing(); i++) SignIn.idle(100);
        // An extra second lets the list refresh after the edit; the row count does not change, so
        // waitForRows cannot detect the refresh.
        SignIn.idle(1000);
        list = waitForRows(roster, 2);
        assertEquals("身高 165cm", text(list, 1, R.id.tv_height));

        // Pending UI work is drained before the row is clicked.
        MineTab.drain(roster);
        list.getChildAt(1).findViewById(R.id.ll_tizhi_test).performClick();
        assertEquals(PhysicalWebActivity.class.getName(), SignIn.nextScreen(roster).getComponent().getClassName());
        // The stored member is the one whose card was tapped.
        assertEquals("李四", ((RoasterBeanItem) SPUtils.getInstance().getObject("ROASTER_INFO")).getUserName());

        // The owner's row, which comes first, hides its delete control, while the added member's
        // row shows it.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.rl_roaster_delete).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.rl_roaster_delete).getVisibility());
        list.getChildAt(1).findViewById(R.id.rl_roaster_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("该操作删除后，用户的全部信息都会清除哦～", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.btn_cancel).performClick(); // the "确认" button
        // After confirming, the list is back to the owner alone.
        assertEquals("张三", text(waitForRows(roster, 1), 0, R.id.tv_name));
        // A newly built list screen also shows one row, so the deletion reached the server.
        waitForRows(Robolectric.buildActivity(RoasterActivity.class, intent).setup().get(), 1);
    }
}
