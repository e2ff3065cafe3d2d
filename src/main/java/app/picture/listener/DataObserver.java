/*
 * Callback that receives a PictureHost with the state before and after a change; its method is
 * restricted to library and subclass use.
 */
package app.picture.listener;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;
import app.picture.model.PictureHost;
import app.picture.state.PictureState;

public interface DataObserver {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onDataChanged(@NonNull PictureHost event, @NonNull PictureState prev, @NonNull PictureState latest);
}
