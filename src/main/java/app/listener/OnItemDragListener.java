/*
 * Follows a RecyclerView row drag: its start position, each move from a source to a target
 * position, and its end.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder holder, int position);
    void onItemDragMove(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);
    void onItemDragEnd(RecyclerView.ViewHolder holder, int pos);
}
