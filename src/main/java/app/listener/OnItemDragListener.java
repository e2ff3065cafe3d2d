package app.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A move reports both holders with their positions; start and end report one.
 */
public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.f0_2 holder, int position);
    void onItemDragMove(RecyclerView.f0_2 source, int from, RecyclerView.f0_2 target, int to);
    void onItemDragEnd(RecyclerView.f0_2 holder, int pos);
}
