package com.share.healthyproject.zalrerex.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.init.InitTasks;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.zalrerex.entity.LivingBean;
import com.share.healthyproject.zalrerex.utils.LivePermissionHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23: the course live room opened as the stage card opens it; a chat line sent comes back in the room's list. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aChatLineSentInTheLiveRoomComesBackInItsList() throws Exception {
        SPUtils.getInstance().put("IS_AGREE", true);
        InitTasks.INSTANCE.startTasks();
        SignIn.withSmsCode("13821000011");
        SignIn.registerBoundServices();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignIn.idle(500);
        LivePermissionHelper.INSTANCE.openVideoPlayer(new LivingBean("s601", "801", "701", "冬季养生直播"), main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        VideoPlayerActivity room = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        SignIn.idle(3000);

        room.findViewById(R.id.tv_input).performClick();
        ((EditText) room.findViewById(R.id.edt_input)).setText("老师好");
        room.findViewById(R.id.btn_send).performClick();
        RecyclerView messages = room.findViewById(R.id.rv_message);
        for (int i = 0; i < 50 && !shows(messages, "老师好"); i++) SignIn.idle(100);
        assertTrue(shows(messages, "老师好"));
    }
}
