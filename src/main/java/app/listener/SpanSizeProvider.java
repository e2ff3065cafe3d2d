/*
 * Returns how many grid spans an item takes, given the GridLayoutManager, view type and position.
 */
package app.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.NonNull;

public interface SpanSizeProvider {
    int getSpanSize(@NonNull GridLayoutManager layoutManager, int viewType, int position);
}
