/*
 * Single-method listener passed a non-null PictureHost snapshot through onSelectChanged.
 */
package app.picture.listener;

import androidx.annotation.NonNull;
import app.picture.model.PictureHost;

public interface SelectListener {
    void onSelectChanged(@NonNull PictureHost snapshot);
}
