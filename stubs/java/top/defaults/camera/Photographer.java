// Stand-in for the camera library's Photographer (top.defaults.camera): the camera device the app
// drives. There is no camera here: the preview shows nothing, and takePicture writes a small image
// file and hands its path to the listener.
package top.defaults.camera;

public interface Photographer {

    void setOnEventListener(OnEventListener listener);

    void startPreview();

    void stopPreview();

    void takePicture();

    /** 0 = back camera, 1 = front camera. */
    void setFacing(int facing);

    interface OnEventListener {
        default void onShotFinished(String filePath) {
        }

        default void onError(Error error) {
        }
    }
}
