/*
 * Receives a context, a list of chosen items and an int type code.
 */
package app.callback;

import android.content.Context;

import java.util.List;

public interface ItemsCallback<T> {
    void onItemsSelected(Context ctx, List<T> items, int type);
}
