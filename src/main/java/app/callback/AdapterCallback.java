/*
 * Receives adapter events: one item chosen with an int tag, a whole new list, or a reset.
 */
package app.callback;

import java.util.List;

public interface AdapterCallback<T> {
    void onItemSelected(T item, int cat);
    void onListUpdated(List<T> items);
    void onReset();
}
