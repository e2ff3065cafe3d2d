/*
 * Called with a context and the full path string of a saved file.
 */
package app.callback;

import android.content.Context;

public interface FileSaveCallback {
    void onSaved(Context ctx, String fullPath);
}
