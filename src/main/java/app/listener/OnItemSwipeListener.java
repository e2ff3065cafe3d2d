/*
 * Follows a RecyclerView row swipe: its start, view cleanup, the completed swipe, and each drawing
 * step with the canvas, x and y offsets and whether the gesture is still active.
 */
package app.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemSwipeListener {
    void onItemSwipeStart(RecyclerView.ViewHolder holder, int pos);
    void clearView(RecyclerView.ViewHolder holder, int pos);
    void onItemSwiped(RecyclerView.ViewHolder holder, int pos);
    void onItemSwipeMove(Canvas canvas, RecyclerView.ViewHolder holder, float dX, float dY, boolean isCurrentlyActive);
}
