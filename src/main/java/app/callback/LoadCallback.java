/*
 * Reports either a loaded list or that loading was cancelled.
 */
package app.callback;

import java.util.List;

public interface LoadCallback<T> {
    void onLoaded(List<T> list);
    void onCancel();
}
