/*
 * Asks for the given permissions with a reason text and reports the outcome through a
 * PermissionCallback.
 */
package app.callback;

import android.content.Context;

public interface PermissionRequester {
    void requestPermissions(Context ctx, boolean needBack, String[] perms, String reason, PermissionCallback cb);
}
