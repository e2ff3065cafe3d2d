/*
 * Builds a non-null VideoResult from a Context and a PictureHost event, matching
 * ImageResultFactory for video.
 */
package app.picture.listener;

import android.content.Context;

import androidx.annotation.NonNull;
import app.picture.model.PictureHost;
import app.picture.model.VideoResult;

public interface VideoResultFactory {
    @NonNull
    VideoResult createVideoResult(@NonNull Context context, @NonNull PictureHost event);
}
