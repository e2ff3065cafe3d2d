/*
 * On construction, reaches through reflection into this toast's private mTN object and replaces
 * its mHandler with a SafeHandler. SafeHandler forwards each message to the original handler. It
 * swallows the WindowManager.BadTokenException raised when the toast window cannot be added.
 */
package com.zalrerex.common.utils.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * 防崩溃Toast
 */
final class SafeToast extends BaseToast {

    public SafeToast(Application application) {
        super(application);
        try {
            Field mTNField = Toast.class.getDeclaredField("mTN");
            mTNField.setAccessible(true);
            // mTN is read from this instance, so this only works while BaseToast is a Toast.
            Object mTN = mTNField.get(this);
            Field mHandlerField = mTNField.getType().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
            Handler mHandler = (Handler) mHandlerField.get(mTN);
            // Any reflection failure is swallowed, and the toast keeps its original handler.
            mHandlerField.set(mTN, new SafeHandler(mHandler));
        } catch (Exception e) {
        }
    }

    public static final class SafeHandler extends Handler {

        private Handler mHandler;

        private SafeHandler(Handler handler) {
            mHandler = handler;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // The original handler's handleMessage runs inline, so its exception surfaces here
                // where it can be caught.
                mHandler.handleMessage(msg);
            } catch (WindowManager.BadTokenException e) {
            }
        }
    }
}
