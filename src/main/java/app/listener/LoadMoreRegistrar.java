package app.listener;

import app.annotation.Nullable;

/**
 * The listener is marked nullable, so null is an accepted argument here.
 */
public interface LoadMoreRegistrar {
    void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);
}
