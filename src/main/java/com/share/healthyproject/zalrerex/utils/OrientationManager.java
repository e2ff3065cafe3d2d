/*
 * A process-wide singleton that switches an activity between portrait and landscape on request.
 * The caller registers the activity, held weakly, with setActivity. toggleOrientation then flips
 * the portrait flag, hides the soft keyboard and posts a runnable on the main-thread handler,
 * which requests the orientation 100 ms later. clearCallbacks and stop drop pending switches and
 * the activity, and destroy also releases the singleton. Two listener classes turn accelerometer
 * readings into a screen rotation angle in degrees.
 */
package com.share.healthyproject.zalrerex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;

public class OrientationManager {
    private static final String TAG = "b";
    private static volatile OrientationManager instance;
    private boolean portrait = true;
    private boolean enabled = false;
    public boolean manualLock = false;
    private OnSensorChangedListener sensorListener;

    public interface OnSensorChangedListener {
        void onOrientationChanged(boolean portrait);
    }

    /**
     * Bound to the main looper, so the posted runnables run on the UI thread whichever thread
     * calls toggleOrientation.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    public WeakReference<Activity> activityRef;

    /**
     * 竖屏
     */
    private Runnable portraitRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads activityRef when it runs, not when posted, so it uses the latest activity from
            // setActivity; it does nothing if that activity was collected or cleared.
            Activity activity = activityRef != null ? activityRef.get() : null;
            if (activity == null) {
                return;
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    };
    /**
     * 横屏
     */
    private Runnable landscapeRunnable = new Runnable() {
        @Override
        public void run() {
            Activity activity = activityRef != null ? activityRef.get() : null;

            if (activity == null) {
                return;
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    };

    /**
     * 获取实例
     *
     * @param context
     * @return instance
     */
    public static OrientationManager getInstance(Context context) {
        // Double-checked locking on the volatile field; the context is used only on the first call
        // and later arguments are ignored. Its application context is used, so the singleton does
        // not keep an activity alive.
        if (instance == null) {
            synchronized (OrientationManager.class) {
                if (instance == null) {
                    instance = new OrientationManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void clearCallbacks() {
        if (handler != null) {
            handler.removeCallbacks(portraitRunnable);
            handler.removeCallbacks(landscapeRunnable);
        }
        if (activityRef != null) {
            // Empties the weak reference but keeps the object, so the runnables find null and
            // return.
            activityRef.clear();
        }
    }

    public void destroy() {
        clearCallbacks();
        activityRef = null;
        // The next getInstance call builds a fresh manager.
        instance = null;
    }

    private SensorManager sensorManager;
    private Sensor accelerometer;
    private SensorManager secondarySensorManager;
    private Sensor secondarySensor;
    private boolean orientationLocked = false;

    public boolean getOrientationLocked() {
        return orientationLocked;
    }

    public void setManualLock(boolean manualLock) {
        this.manualLock = manualLock;
    }

    private final InputMethodManager inputMethodManager;

    public boolean isPortrait() {
        return portrait;
    }

    //允许旋转
    public boolean isAutoRotateAllowed() {
        // True only when sensor handling is enabled and the orientation is not locked.
        return enabled && !getOrientationLocked();
    }

    /**
     * 监听传感器
     *
     * @return enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setOrientationLocked(boolean orientationLocked) {
        this.orientationLocked = orientationLocked;
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setActivity(Activity activity) {
        // Clears the previous reference first, so a pending runnable cannot reach the old
        // activity.
        if (activityRef != null) activityRef.clear();
        activityRef = new WeakReference<>(activity);
    }

    public void stop() {
        clearCallbacks();
    }

    public void toggleOrientation() {
        if (null == handler) return;
        Activity activity = activityRef != null ? activityRef.get() : null;
        // The flag is updated at once, before the posted request runs 100 ms later, so isPortrait
        // already reports the target.
        if (portrait) {
            portrait = false; // 切换为横屏
            if (activity != null && activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
            handler.postDelayed(landscapeRunnable, 100);
        } else {
            portrait = true; // 切换为竖屏
            // Going back to portrait also resets the lock and the enabled flag, so
            // isAutoRotateAllowed becomes false.
            orientationLocked = false;
            enabled = false;
            if (activity != null && activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
            handler.postDelayed(portraitRunnable, 100);
        }
    }


    public void forceOrientation(boolean portrait) {
        // Stores the opposite of the target so the toggle flips to it: forceOrientation(true) sets
        // portrait false, toggle takes its else branch, sets it true and posts portraitRunnable.
        // It posts even when already in the target orientation.
        this.portrait = !portrait; // 强制设置方向（先取反，切换后即为目标方向）
        toggleOrientation(); // 调用切换方法来应用新的方向设置
    }

    /**
     * Static and holding the handler weakly, so a registered listener does not keep the handler
     * alive.
     */
    public static class HandlerSensorListener implements SensorEventListener {
        public static final int ROTATION_NONE = -1;
        private static final int ROTATION_0 = 0;
        private static final int ROTATION_90 = 1;
        private static final int ROTATION_180 = 2;

        private WeakReference<Handler> handlerRef;

        public HandlerSensorListener(Handler handler) {
            handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Negated accelerometer axes; with the device upright, values near (0, 9.8, 0) give x
            // 0 and y -9.8.
            float x = -event.values[0];
            float y = -event.values[1];
            float z = -event.values[2];
            float magnitude = x * x + y * y;

            int rotation = ROTATION_NONE;
            // Don't trust the angle if the magnitude is small compared to the z value
            if (magnitude * 4 >= z * z) {
                float oneEightyOverPi = 57.29577957855f;
                // Radians to degrees. Upright: atan2(9.8, 0) is 90, so rotation is 90 - 90 = 0.
                // For values near (9.8, 0, 0), atan2(0, -9.8) is 180, giving -90, which becomes
                // 270.
                float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
                // Normalize
                rotation = 90 - Math.round(angle);
                while (rotation >= 360) {
                    rotation -= 360;
                }
                while (rotation < 0) {
                    rotation += 360;
                }
            }

            if (handlerRef != null) {
                Handler handler = handlerRef.get();
                if (handler != null) {
                    // Posts the angle as arg1 with what 888; -1 is sent when the angle was not
                    // trusted.
                    Message msg = handler.obtainMessage(888, rotation, 0);
                    msg.sendToTarget();
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

    /**
     * Inner, not static, so it can read the enclosing manager's portrait flag.
     */
    public class PortraitSensorListener implements SensorEventListener {
        public static final int ROTATION_NONE = -1;
        private static final int ROTATION_0 = 0;
        private static final int ROTATION_90 = 1;
        private static final int ROTATION_180 = 2;

        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = -event.values[0];
            float y = -event.values[1];
            float z = -event.values[2];
            float magnitude = x * x + y * y;

            int rotation = ROTATION_NONE;
            // Don't trust the angle if the magnitude is small compared to the z value
            if (magnitude * 4 >= z * z) {
                float oneEightyOverPi = 57.29577957855f;
                float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
                // Normalize
                rotation = 90 - Math.round(angle);
                while (rotation >= 360) {
                    rotation -= 360;
                }
                while (rotation < 0) {
                    rotation += 360;
                }
            }
            // Open bands: 225 to 315, then 315 to 360 or 0 to 45; exact values such as 0, 45 and
            // 315 fall into neither.
            if (rotation > 225 && rotation < 315) {
                if (portrait) {

                }
            } else if (rotation > 315 && rotation < 360 || rotation > 0 && rotation < 45) {
                if (portrait) {

                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

    /**
     * Private so instances come only from getInstance; it looks up the sensor and input-method
     * services once.
     */
    private OrientationManager(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        secondarySensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        secondarySensor = secondarySensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }


    public void setOnSensorChangedListener(OnSensorChangedListener sensorListener) {//感应受到并变向的监听
        this.sensorListener = sensorListener;
    }


}
