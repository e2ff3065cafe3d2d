package com.share.healthyproject.ui.login;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.share.healthyproject.R;
import com.share.healthyproject.baijia.webscoket.LivingWebSocketClientService;
import com.share.healthyproject.init.InitTasks;
import com.share.healthyproject.ui.consult.ws.ConsultWSClientService;
import com.share.healthyproject.ui.school.video.webscoket.JPlayerWebSocketClientService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: signs a phone in on the phone login screen with the code the backend stand-in logs. */
public final class SignIn {

    private SignIn() {
    }

    /** Lets time pass for the backend's answers and the main looper's delayed work. */
    public static void idle(long ms) throws InterruptedException {
        for (int i = 0; i < ms / 50; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * The host's part of bindService: each service of the manifest that a screen binds hands that screen its own
     * binder, as Android does (Robolectric alone hands a null one).
     */
    public static void registerBoundServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> type : List.of(JPlayerWebSocketClientService.class,
                LivingWebSocketClientService.class, ConsultWSClientService.class)) {
            Intent intent = new Intent(app, type);
            IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
        }
    }

    /** The app as a user has it once the privacy terms are agreed: the flag stored and the start tasks run. */
    public static void agreedAndStarted() {
        SPUtils.getInstance().put("IS_AGREE", true);
        InitTasks.INSTANCE.startTasks();
    }

    public static PhoneLoginActivity openPhoneLogin() {
        return Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    /** Types the phone on a login form, asks for a code and returns the new one the stand-in logs. */
    public static String requestCode(Activity form, String phone) throws InterruptedException {
        ((EditText) form.findViewById(R.id.et_phone_number)).setText(phone);
        String earlier = BackendServer.lastSmsCodeFromLog(phone);
        form.findViewById(R.id.tv_get_verify_code).performClick();
        String code = null;
        for (int i = 0; i < 100 && (code == null || code.equals(earlier)); i++) {
            idle(100);
            code = BackendServer.lastSmsCodeFromLog(phone);
        }
        assertNotNull("the stand-in's SMS gateway logged a code", code);
        return code;
    }

    /** Waits for the screen the activity opens next. */
    public static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    /** Requests a code, logs in with it and returns the screen the login opens. */
    public static Intent withSmsCode(String phone) throws InterruptedException {
        PhoneLoginActivity activity = openPhoneLogin();
        String code = requestCode(activity, phone);
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText(code);
        ((CheckBox) activity.findViewById(R.id.cb_agree_privacy)).setChecked(true);
        activity.findViewById(R.id.tv_login).performClick();
        return nextScreen(activity);
    }
}
