/*
 * Told either that the requested permissions were granted or that the request was cancelled.
 */
package app.callback;

public interface PermissionCallback {
    void onGranted();
    void onCancel();
}
