// Stand-in for the camera library's Photographer implementation (top.defaults.camera). No camera is
// opened: a picture is a small image written to the file dir (or the app's cache dir), and its path
// goes to the listener on the main thread.
package top.defaults.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Fakes a capture with no camera opened, unlike the library: takePicture writes a grey 120x160
 * JPEG to the directory set by PhotographerHelper (or the cache dir), then posts its path, or a
 * storage Error, to the listener on the main thread.
 */
class Camera2Photographer implements Photographer {

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnEventListener listener;
    private String fileDir;
    private int facing;
    private boolean previewing;

    Camera2Photographer(Activity activity) {
        this.activity = activity;
    }

    void setFileDir(String fileDir) {
        this.fileDir = fileDir;
    }

    int getFacing() {
        return facing;
    }

    @Override
    public void setOnEventListener(OnEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void startPreview() {
        // Only sets a flag that nothing reads; no preview starts, unlike the library.
        previewing = true;
    }

    @Override
    public void stopPreview() {
        previewing = false;
    }

    @Override
    public void setFacing(int facing) {
        this.facing = facing;
    }

    @Override
    public void takePicture() {
        File dir = fileDir != null ? new File(fileDir) : activity.getCacheDir();
        dir.mkdirs();
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Error error = new Error(Error.ERROR_STORAGE, e.getMessage());
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onError(error);
                }
            });
            return;
        } finally {
            bitmap.recycle();
        }
        String path = file.getAbsolutePath();
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onShotFinished(path);
            }
        });
    }
}
