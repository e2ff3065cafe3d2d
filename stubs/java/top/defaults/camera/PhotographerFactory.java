// Stand-in for the camera library's PhotographerFactory (top.defaults.camera).
package top.defaults.camera;

import android.app.Activity;

public class PhotographerFactory {

    public static Photographer createPhotographerWithCamera2(Activity activity, CameraView preview) {
        return new Camera2Photographer(activity);
    }
}
