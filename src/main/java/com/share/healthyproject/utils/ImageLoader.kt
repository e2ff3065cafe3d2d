/*
 * Loads images into ImageView targets through Glide, and each method fixes its own treatment.
 * Portraits get a circular crop with a placeholder, and a resource loads as an animated GIF. Files
 * and URLs get a centre crop with a 500 ms cross-fade, and the rounded methods apply a centre crop
 * followed by rounded corners. The last two methods are argument-reordered aliases of the URL
 * loaders.
 */
package com.share.healthyproject.utils

import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.share.healthyproject.R
import java.io.File

/**
 * Glide.with binds every request to the lifecycle of the ActivityUtils.getTopActivity() result, not to the target view.
 */
object ImageLoader {
    fun loadPortrait(url: String?, view: ImageView) {
        // The same default portrait serves as the placeholder while loading and as the image on
        // failure. CircleCrop clips the result to a circle.
        Glide.with(ActivityUtils.getTopActivity()).load(url)
            .placeholder(R.drawable.portrait_default)
            .error(R.drawable.portrait_default)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(view)
    }

    fun loadResource(resId: Int, view: ImageView) {
        // asGif makes the resource decode as an animated GIF. DiskCacheStrategy.RESOURCE keeps the
        // decoded, transformed result on disk instead of the raw data.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(ActivityUtils.getTopActivity())
            .asGif()
            .load(resId)
            .apply(options)
            .into(view)
    }

    fun loadFile(file: File, view: ImageView) {
        Glide.with(ActivityUtils.getTopActivity())
            .load(file)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(view)
    }

    fun loadUrl(url: String?, view: ImageView) {
        Glide.with(ActivityUtils.getTopActivity())
            .load(url)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(view)
    }

    fun loadRoundedResource(resId: Int?, view: ImageView, borderRadius: Int) {
        // CenterCrop and RoundedCorners are applied in the order given, and borderRadius goes to RoundedCorners.
        Glide.with(ActivityUtils.getTopActivity())
            .load(resId)
            .transform(CenterCrop(), RoundedCorners(borderRadius))
            .into(view)
    }

    fun loadRoundedUrl(url: String?, view: ImageView, borderRadius: Int) {
        // Unlike loadUrl, no cross-fade is set, so the image appears without the 500 ms fade.
        Glide.with(ActivityUtils.getTopActivity())
            .load(url)
            .transform(CenterCrop(), RoundedCorners(borderRadius))
            .into(view)
    }

    /** View-first form of [loadUrl], as the course and home screens call it. */
    fun load(view: ImageView, url: String?) = loadUrl(url, view)

    /** View-first form of [loadRoundedUrl]. */
    fun loadRounded(view: ImageView, url: String?, borderRadius: Int) = loadRoundedUrl(url, view, borderRadius)

}
