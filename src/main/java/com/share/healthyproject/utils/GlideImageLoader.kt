/*
 * Serves the picture picker's image loads through Glide, with one shared instance for all: full
 * views load the URL as it is, while grid cells and folder covers get small center-cropped
 * thumbnails. The private constructor leaves getInstance as the only way to reach the engine.
 */
package com.share.healthyproject.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * The picture picker's image engine: the picker's grid, folders and preview load through Glide.
 */
class GlideImageLoader private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** The preview shows every picture, long ones included, in the plain image view. */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Decoded at 200 by 200 pixels, so thumbnails don't decode full-size bitmaps.
        Glide.with(context).load(url).centerCrop().override(THUMB_SIZE, THUMB_SIZE).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().override(THUMB_SIZE, THUMB_SIZE).into(imageView)
    }

    companion object {
        private const val THUMB_SIZE = 200

        /**
         * Created on the first getInstance call; Kotlin's lazy is synchronized by default, so
         * every caller gets the same instance.
         */
        private val engine by lazy { GlideImageLoader() }

        @JvmStatic
        fun getInstance(): GlideImageLoader = engine
    }
}
