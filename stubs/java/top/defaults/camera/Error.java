// Stand-in for the camera library's Error (top.defaults.camera): a camera failure with its type.
package top.defaults.camera;

public class Error extends Exception {

    public static final int ERROR_CAMERA = 1;
    public static final int ERROR_STORAGE = 2;

    private final int type;

    public Error(int type, String message) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
