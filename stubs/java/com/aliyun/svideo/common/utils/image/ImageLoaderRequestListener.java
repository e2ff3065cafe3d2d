// Stand-in for the Aliyun svideo common module's ImageLoaderRequestListener
// (com.aliyun.svideo.common.utils.image): result of one image load; true means the listener handled it.
package com.aliyun.svideo.common.utils.image;

public interface ImageLoaderRequestListener<R> {
    boolean onResourceReady(R resource, boolean isFirstResource);

    boolean onLoadFailed(String exception, boolean isFirstResource);
}
