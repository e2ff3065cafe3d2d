/*
 * Hook given a context, a picture selection config and a request code to act on.
 */
package app.callback;

import android.content.Context;

import com.luck.picture.lib.config.PictureSelectionConfig;

public interface ConfigCallback {
    void onConfigure(Context ctx, PictureSelectionConfig cfg, int requestCode);
}
