/*
 * Builds a non-null ImageResult from a Context and a PictureHost event.
 */
package app.picture.listener;

import android.content.Context;

import androidx.annotation.NonNull;
import app.picture.model.ImageResult;
import app.picture.model.PictureHost;

public interface ImageResultFactory {
    @NonNull
    ImageResult createImageResult(@NonNull Context context, @NonNull PictureHost event);
}
