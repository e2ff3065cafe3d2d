/*
 * Lets callers set the drag and swipe listeners, or clear them by passing null.
 */
package app.listener;

import androidx.annotation.Nullable;

public interface DragSwipeRegistrar {
    void setOnItemDragListener(@Nullable OnItemDragListener listener);

    void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener);
}
