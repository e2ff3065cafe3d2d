/*
 * Draws a bitmap inside a line of text, centred vertically on that text. getSize widens the line's
 * font metrics to the image's height and returns the image's width. draw moves the canvas so the
 * image's middle meets the middle of the ascent-to-descent band. The drawable is held only weakly,
 * and it is fetched again from ImageSpan once collected.
 */
package com.share.healthyproject.baijia.livemessage.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import java.lang.ref.WeakReference

/**
 * 以弱引用持有Drawable，被回收后在绘制时重新获取；绘制时图片在行内垂直居中
 */
class WeakDrawableSpan(context: Context, bitmap: Bitmap) :
    ImageSpan(context, bitmap) {

    private var cachedDrawable: WeakReference<Drawable>? = null

    private fun getCachedDrawable(): Drawable? =
        cachedDrawable?.get() ?: drawable.also {
            cachedDrawable = WeakReference(it)
        }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        getCachedDrawable()?.run {
            canvas.save()
            val rect = bounds
            paint.fontMetricsInt.run {
                val descent = descent
                val ascent = ascent
                val boundsHeight = rect.bottom - rect.top
                // The text centre is y + descent - (descent - ascent) / 2. With y 100, ascent -40,
                // descent 10 and an image 30 high, transY is 100 + 10 - 25 - 15 = 70, so the image
                // is centred at 85.
                val transY =
                    (y + descent - (descent - ascent) / 2 - boundsHeight / 2).toFloat()
                canvas.translate(x, transY)
            }
            draw(canvas)
            canvas.restore()
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        val bounds = drawable.bounds
        fmi?.run {
            val metricsInt = paint.fontMetricsInt
            val fontHeight = metricsInt.descent - metricsInt.ascent
            val imageHeight = bounds.bottom - bounds.top
            top = metricsInt.ascent + fontHeight / 2 - imageHeight / 2
            ascent = top
            bottom = metricsInt.ascent + fontHeight / 2 + imageHeight / 2
            descent = bottom
        }
        return bounds.right
    }
}
