// Stand-in for the Aliyun svideo common module's ImageLoaderImpl (com.aliyun.svideo.common.utils.image):
// loads an image into a view through Glide.
package com.aliyun.svideo.common.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoaderImpl {

    private RequestBuilder<Bitmap> request;

    public ImageLoaderImpl loadImage(Context context, String url, ImageLoaderOptions options) {
        // Every load is a bitmap request here and options.asBitmap goes unread, unlike the
        // library, which picks a bitmap or drawable request from it.
        request = Glide.with(context).asBitmap().load(url);
        if (options.placeholder != 0) {
            request = request.placeholder(options.placeholder);
        }
        if (options.thumbnail > 0) {
            request = request.thumbnail(Glide.with(context).asBitmap().load(url).sizeMultiplier(options.thumbnail));
        }
        return this;
    }

    public ImageLoaderImpl listener(ImageLoaderRequestListener<Bitmap> listener) {
        request = request.listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Bitmap> target,
                                        boolean isFirstResource) {
                return listener.onLoadFailed(e == null ? null : e.getMessage(), isFirstResource);
            }

            @Override
            public boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model, Target<Bitmap> target,
                                           @NonNull DataSource dataSource, boolean isFirstResource) {
                return listener.onResourceReady(resource, isFirstResource);
            }
        });
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }
}
