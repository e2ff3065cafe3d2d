/*
 * Draws the tag text after the normal text view drawing, so it lands on top of the left drawable.
 * The setters only change the text or paint and call invalidate, so the next draw shows the
 * change.
 */
package com.share.healthyproject.baijia.livemessage.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that also writes a short text over its left drawable (the live chat's role tags), in its own
 * colour and size.
 */
class DrawablePaintTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val drawablePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }
    private var leftDrawableText: String = ""

    fun setLeftDrawableText(text: String?) {
        leftDrawableText = text ?: ""
        invalidate()
    }

    fun setDrawableTextColor(color: Int) {
        drawablePaint.color = color
        invalidate()
    }

    fun setDrawableTextSize(size: Float) {
        drawablePaint.textSize = size
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Without a left drawable or with no text, nothing extra is drawn.
        val left = compoundDrawables[0] ?: return
        if (leftDrawableText.isEmpty()) return
        // The drawable sits just inside the left padding, so this is its horizontal centre, where
        // the centred paint places the text.
        val centerX = paddingLeft + left.bounds.width() / 2f
        val metrics = drawablePaint.fontMetrics
        // Centres the text vertically: height 40, ascent −10 and descent 3 give a baseline of 20 +
        // 7 / 2 = 23.5.
        val baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f
        canvas.drawText(leftDrawableText, centerX, baseline, drawablePaint)
    }
}
