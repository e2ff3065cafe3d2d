/*
 * Supplies RecyclerView items that show each video's cover image, scaled to the screen width while
 * keeping the image's aspect ratio. setVideos stores the list reference, and appendVideos adds to
 * that same list and notifies only the inserted range. Binding loads the cover only when the
 * context is an Activity that is neither finishing nor destroyed.
 */
package com.share.healthyproject.ui.circle.aliyunlistplayer.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.aliyun.svideo.common.utils.image.ImageLoaderRequestListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.circle.bean.VideoBean;

import java.util.List;

public class VideoCoverAdapter extends RecyclerView.Adapter<VideoCoverAdapter.CoverViewHolder> {

    private List<VideoBean> videoList;
    private Context context;

    public VideoCoverAdapter(Context mContext){
        this.context = mContext;
    }

    public void setVideos(List<VideoBean> videos) {
        // Keeps the caller's list itself, so appendVideos later adds to that list.
        this.videoList = videos;
    }

    @Override
    public int getItemCount() {
        // An unset list counts as empty, so the adapter can be attached before data arrives.
        return videoList==null?0:videoList.size();
    }

    public void appendVideos(List<VideoBean> videos) {
        videoList.addAll(videos);
        // The inserted range starts at the old size. For example, 10 existing plus 5 appended
        // gives size 15, so positions 10 to 14 are notified.
        notifyItemRangeInserted(videoList.size() - videos.size(), videos.size());
    }

    @Override
    public void onBindViewHolder(CoverViewHolder holder, int position) {
        VideoBean item = videoList.get(position);
        String coverUrl = item.getCoverUrl();
        ImageView imageView = holder.getThumbView();
        // When the context is not an Activity, or the Activity is closing, no load is started and
        // the item keeps whatever image it already showed.
        if(context != null && context instanceof Activity){
            Activity activity = (Activity) context;
            if(!activity.isFinishing() && !activity.isDestroyed()){
                loadCover(holder, coverUrl, imageView);
            }
        }
    }

    private void loadCover(final CoverViewHolder holder,  String url,final ImageView imageView) {
        ImageLoaderImpl loader = new ImageLoaderImpl();
        // Shows black until the bitmap arrives and requests a tenth-size thumbnail first.
        loader.loadImage(context, url, new ImageLoaderOptions.Builder().asBitmap()
                .placeholder(android.R.color.black).thumbnail(0.1f).build())
                .listener(new ImageLoaderRequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, boolean isFirstResource) {
                        // 获取到图片的宽高，就是知道了它的长宽比，要求按比例缩放
                        final float width = ScreenUtils.getAppScreenWidth();
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        // 获取到图片的宽和高 按比例缩放
                        final float height = resource.getHeight() * width / resource.getWidth();
                        layoutParams.width = (int) width;
                        layoutParams.height = (int) height;
                        imageView.setLayoutParams(layoutParams);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(String e, boolean isFirstResource) {
                        return false;
                    }
                }).into(imageView);
    }

    @Override
    public CoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list_player_recyclerview_item, parent, false);
        return new CoverViewHolder(view);
    }

    /**
     * Looks up the thumbnail and root views once per inflated item, so binding does not search the
     * view tree again.
     */
    public static class CoverViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbView;
        private ViewGroup rootView;

        public CoverViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.img_thumb);
            rootView = itemView.findViewById(R.id.root_view);
        }

        public ViewGroup getRootView() {
            return rootView;
        }

        public ImageView getThumbView() {
            return thumbView;
        }
    }
}
