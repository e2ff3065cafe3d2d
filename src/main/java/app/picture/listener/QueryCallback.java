/*
 * Single-method callback that receives a non-null PictureHost through onQuery.
 */
package app.picture.listener;

import androidx.annotation.NonNull;
import app.picture.model.PictureHost;

public interface QueryCallback {

    void onQuery(@NonNull PictureHost data);
}
