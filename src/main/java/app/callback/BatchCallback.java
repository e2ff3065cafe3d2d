/*
 * Delivers one batch of results together with an int range and a done flag.
 */
package app.callback;

import java.util.List;

public interface BatchCallback<T> {
    void onBatchDone(List<T> batch, int range, boolean done);
}
