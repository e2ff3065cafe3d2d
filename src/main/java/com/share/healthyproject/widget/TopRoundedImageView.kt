/*
 * Draws an image with rounded top corners and square bottom corners by clipping the canvas to a
 * rounded-rectangle path on each draw, before the image itself is painted.
 */
package com.share.healthyproject.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SizeUtils

/**
 * 上边两个角为圆角的图片控件
 */
class TopRoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var cornerRadii: FloatArray? = null

    override fun onDraw(canvas: Canvas?) {
        val radius = SizeUtils.dp2px(10f).toFloat()
        // Eight values form x,y radius pairs for top-left, top-right, bottom-right and
        // bottom-left; a 10dp radius at density 3 gives 30px.
        cornerRadii = arrayOf(
            radius, radius, radius, radius,  // 上边两个角
            0f, 0f, 0f, 0f   // 下边两个角
        ).toFloatArray()
        val path = Path().apply {
            addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadii!!, Path.Direction.CW)
        }
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }
}
