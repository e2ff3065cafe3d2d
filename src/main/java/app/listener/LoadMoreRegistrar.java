/*
 * Sets the load-more listener; the parameter is nullable, so null is accepted.
 */
package app.listener;

import androidx.annotation.Nullable;

public interface LoadMoreRegistrar {
    void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);
}
