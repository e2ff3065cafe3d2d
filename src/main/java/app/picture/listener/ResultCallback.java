/*
 * Receives a non-null Context and PictureHost event through its single onResult method.
 */
package app.picture.listener;

import android.content.Context;

import androidx.annotation.NonNull;
import app.picture.model.PictureHost;

public interface ResultCallback {
    void onResult(@NonNull Context context, @NonNull PictureHost event);
}
