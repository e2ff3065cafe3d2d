/*
 * Shows expression items as icon images in a RecyclerView and reports taps by position. Each
 * item's iconId is set as an image resource on a holder built from one layout, and a tap passes
 * that item's index to the registered OnEmoticonClickListener, if one is set.
 */
package com.share.healthyproject.zalrerex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;

import androidx.annotation.NonNull;

import expression.ExpressionItem;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ExpressionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keeps the ImageView found once at creation, so binding does not search the item's view tree
     * again.
     */
    public static class EmoticonViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        public EmoticonViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_expression_view);
        }
    }

    private final Context context;
    private final List<ExpressionItem> items;
    private OnEmoticonClickListener listener;

    public ExpressionAdapter(Context context, List<ExpressionItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds EmoticonViewHolder, and the click
     * handler keeps the position it was given at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        ((EmoticonViewHolder)holder).imageView.setImageResource(items.get(position).iconId);
        holder.itemView.setOnClickListener(v -> notifyItemClicked(position, v));
    }

    /**
     * A tap with no listener registered is ignored, and only the index is passed on, not the view.
     */
    private void notifyItemClicked(int index, View view) {
        if (null != listener) {
            listener.onEmoticonClick(index);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new EmoticonViewHolder(View.inflate(context, R.layout.item_expression_layout, null));
    }

    public interface OnEmoticonClickListener {
        void onEmoticonClick(int index);
    }

    public void setOnEmoticonClickListener(OnEmoticonClickListener listener) {
        this.listener = listener;
    }
}
