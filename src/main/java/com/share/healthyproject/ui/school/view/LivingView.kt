/*
 * Hosts a fixed-width child holding an image view that plays a GIF bundled in the app's assets.
 * The GIF appears only once loadGif is called; construction loads nothing.
 */
package com.share.healthyproject.ui.school.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.share.healthyproject.R
import com.share.healthyproject.databinding.LivingViewBinding

class LivingView constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    // 设置gif的url
    private val gifUrl : String = "file:///android_asset/gif/living_anim.gif"

    private var binding: LivingViewBinding

    init {
        // inflate是将xml转化为实际的View对象,这里是不要LinearLayout这个根布局节点
        val root: View = LayoutInflater.from(context).inflate(R.layout.living_view_layout,null,false)
        binding = LivingViewBinding.bind(root)
        var layoutParams = LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT
        )
        // The width from SizeUtils.dp2px(86f) replaces WRAP_CONTENT, and the height fills this view.
        layoutParams.width = SizeUtils.dp2px(86f)
        root.layoutParams = layoutParams
        this.addView(root)
    }

    /**
     * 加载设置
     */
    fun loadGif() {
        // Decoded as a GIF from the asset path, and each call issues a new load into the same
        // view.
        Glide.with(binding.imgLiving).asGif().load(gifUrl).into(binding.imgLiving)
    }


}
