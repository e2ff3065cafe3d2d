package com.share.healthyproject.utils

import android.widget.ImageView
import com.blankj.utilcode.util.a_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.e0_2
import com.bumptech.glide.load.resource.bitmap.l_2
import com.bumptech.glide.load.resource.bitmap.n_2
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.share.healthyproject.R
import java.io.File

/**
 * Glide.with binds every request to the lifecycle of the a_2.P() result, not to the target view.
 */
object ImageLoader {
    fun loadPortrait(url: String?, view: ImageView) {
        // The cross-fade lasts 500 ms here and in loadFile and loadUrl.
        Glide.with(a_2.P()).load(url)
            .d1(R.drawable.portrait_default)
            .p(R.drawable.portrait_default)
            .apply(RequestOptions.z1(n_2()))
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(view)
    }

    fun loadResource(resId: Int, view: ImageView) {
        // RESOURCE keeps only the decoded, transformed result on disk, not the source data.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(a_2.P())
            .g()
            .load(resId)
            .apply(options)
            .into(view)
    }

    fun loadFile(file: File, view: ImageView) {
        Glide.with(a_2.P())
            .load(file)
            .c()
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(view)
    }

    fun loadUrl(url: String?, view: ImageView) {
        Glide.with(a_2.P())
            .load(url)
            .c()
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(view)
    }

    fun loadRoundedResource(resId: Int?, view: ImageView, borderRadius: Int) {
        // l_2 and e0_2 are applied in the order given, and borderRadius goes to e0_2.
        Glide.with(a_2.P())
            .load(resId)
            .v1(l_2(), e0_2(borderRadius))
            .into(view)
    }

    fun loadRoundedUrl(url: String?, view: ImageView, borderRadius: Int) {
        Glide.with(a_2.P())
            .load(url)
            .v1(l_2(), e0_2(borderRadius))
            .into(view)
    }

    /** View-first form of [loadUrl], as the course and home screens call it. */
    fun load(view: ImageView, url: String?) = loadUrl(url, view)

    /** View-first form of [loadRoundedUrl]. */
    fun loadRounded(view: ImageView, url: String?, borderRadius: Int) = loadRoundedUrl(url, view, borderRadius)

}
