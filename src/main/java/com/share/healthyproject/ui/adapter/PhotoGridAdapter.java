/*
 * Shows picked media as a grid of thumbnails, followed by an add cell while fewer than three items
 * are held. getItemCount reserves one extra position for the add cell, and getItemViewType
 * recognises it as the position equal to the list size. onBindViewHolder either wires that
 * position to the add listener or loads the media path with Glide and wires its delete button.
 * Delete removes the item from the shared list and notifies the removal, so later cells rebind
 * with their new positions. The list is held by reference, so getMediaList and setMediaList share
 * it with the caller.
 */
package com.share.healthyproject.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.share.healthyproject.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.ImageViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    private OnAddClickListener addClickListener;


    private static final int TYPE_ADD = 1;
    private static final int TYPE_ITEM = 2;
    private OnImageClickListener onImageClickListener;

    private List<LocalMedia> mediaList = new ArrayList<>();

    public PhotoGridAdapter(Context context, OnAddClickListener addClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.addClickListener = addClickListener;
    }


    /**
     * The add cell sits one past the last media item; with two items, position 2 is the add cell.
     */
    private boolean isAddItem(int position) {
        return position == mediaList.size();
    }

    private void onAddClick(View v) {
        if (addClickListener != null) {
            addClickListener.onAddClick();
        }
    }

    /**
     * Reads the holder's current position rather than the bound one, so a cell that moved after
     * earlier deletions removes the right item; NO_POSITION arrives while the holder is being laid
     * out or removed, and that click is ignored.
     */
    private void onDeleteClick(ImageViewHolder holder, View v) {
        int pos = holder.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) {
            mediaList.remove(pos);
            notifyItemRemoved(pos);
            // Rebinds every cell from the removed index on; deleting index 1 of 3 gives
            // notifyItemRangeChanged(1, 2), so click lambdas holding old positions are refreshed.
            notifyItemRangeChanged(pos, mediaList.size());
        }
    }

    private void onItemClick(int pos, View v) {
        // Only reached through listeners that onBindViewHolder installs when a listener is set.
        onImageClickListener.onItemClick(pos, v);
    }

    @Override
    public int getItemCount() {
        // 图片最多3张
        if (mediaList.size() <= 2) {
            // Worked counts: 0 items give 1 (only the add cell), 2 give 3, and 3 give 3 with no
            // add cell, so positions stay 0 to 2.
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_ITEM;
        }
    }

    public List<LocalMedia> getMediaList() {
        return mediaList;
    }

    public int getMediaCount() {
        return mediaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            ImageViewHolder.getImageView(holder).setImageResource(R.drawable.ic_feedback_camera);
            ImageViewHolder.getImageView(holder).setOnClickListener(this::onAddClick);
            // A recycled media cell may be reused here, so the delete button is hidden again.
            ImageViewHolder.getDeleteLayout(holder).setVisibility(View.GONE);
        } else {
            ImageViewHolder.getDeleteLayout(holder).setVisibility(View.VISIBLE);
            ImageViewHolder.getDeleteLayout(holder).setOnClickListener(v -> {
                onDeleteClick(holder, v);
            });
            LocalMedia media = mediaList.get(position);
            // 加载图片逻辑
            Glide.with(context).load(media.getPath())
                    .into( ImageViewHolder.getImageView(holder));
        }
        // 点击事件监听
        if (onImageClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is captured at bind time, and the add cell receives this listener
                // as well as its own image click.
                onItemClick(position, v);
            });
        }
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    public interface OnImageClickListener {
        void onItemClick(int position, View view);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_item_image, parent, false);
        return new ImageViewHolder(view);
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private LinearLayout deleteLayout;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fiv);
            deleteLayout = itemView.findViewById(R.id.ll_del);
        }

        public static ImageView getImageView(ImageViewHolder holder) {
            return holder.imageView;
        }

        public static LinearLayout getDeleteLayout(ImageViewHolder holder) {
            return holder.deleteLayout;
        }

    }

    public void setMediaList(List<LocalMedia> mMediaList) {
        // Keeps the caller's list itself, not a copy; this method triggers no notify call.
        this.mediaList = mMediaList;
    }
}
