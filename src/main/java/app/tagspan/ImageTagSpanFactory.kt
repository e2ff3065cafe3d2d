/*
 * Turns a model's path into a cached image span. Paths starting with "[img:" or "[IMG]" have an
 * image URL cut out, downloaded and scaled to a 20dp square, while any other path is drawn as text
 * on the passed TextView and rendered to a bitmap. Spans are cached by the full path string, so a
 * repeated path reuses one span. Download or scaling failures give null instead of throwing, and a
 * null bitmap is neither wrapped nor cached.
 */
package app.tagspan

import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.share.wechat.BitmapUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.share.healthyproject.R
import com.share.healthyproject.baijia.livemessage.view.DrawablePaintTextView
import com.share.healthyproject.baijia.livemessage.widget.ImageSpanCache
import com.share.healthyproject.baijia.livemessage.widget.WeakDrawableSpan
import tabconfig.TabConfig

class ImageTagSpanFactory : TagSpanFactory {

    override fun applySpan(
        style: CharacterStyle?,
        i: Int,
        builder: SpannableStringBuilder
    ): Int = TagSpanFactory.TagSpanDefaults.applySpan(this, style, i, builder)

    override fun renderToBitmap(view: View): Bitmap? = TagSpanFactory.TagSpanDefaults.renderToBitmap(this, view)

    override fun createImageSpan(
        model: TabConfig,
        tagTextView: TextView
    ): ImageSpan? {
        // A null or empty path yields no span and leaves the TextView untouched.
        val path = model.path ?: return null
        if (path.isEmpty()) return null

        // 先看缓存
        val spanByKey = ImageSpanCache.instance.getSpanByKey(path)
        if (spanByKey != null) {
            return spanByKey
        }

        var result: WeakDrawableSpan? = null
        var bitmap: Bitmap? = null
        when {
            path.startsWith("[img:") -> {
                val imgUrl = path.substring(
                    path.indexOf("http"),
                    (path.length - 1)
                )
                try {
                    val demoBitmap = BitmapUtils.getBitmapFromUrl(imgUrl)
                    if (demoBitmap != null) {
                        // The image is scaled to a square of SizeUtils.dp2px(20f) pixels on each side.
                        val dimensionPixel = SizeUtils.dp2px(
                            20f
                        )
                        bitmap = BitmapUtils.scaleBitmap(
                            demoBitmap, dimensionPixel, dimensionPixel
                        )
                    }
                } catch (e: Exception) {
                    bitmap = null
                }
            }

            path.startsWith("[IMG]") -> {
                val imgUrl = path.split("[IMG]")[1]
                val imgUrl1 = imgUrl.substring(0, imgUrl.indexOf("[/IMG]"))
                try {
                    val demoBitmap = BitmapUtils.getBitmapFromUrl(imgUrl1)
                    if (demoBitmap != null) {
                        val dimensionPixel = SizeUtils.dp2px(
                            20f
                        )
                        bitmap = BitmapUtils.scaleBitmap(
                            demoBitmap, dimensionPixel, dimensionPixel
                        )
                    }
                } catch (e: Exception) {
                    bitmap = null
                }
            }

            else -> {
                // A plain-text path is drawn the same way as the assistant tag, with white text on
                // the same background and the path itself as the label.
                tagTextView.setTextColor(ContextCompat.getColor(tagTextView.context, android.R.color.white))
                tagTextView.setBackgroundResource(R.drawable.live_imagespan_bg)
                tagTextView.setCompoundDrawables(null, null, null, null)
                tagTextView.text = path
                (tagTextView as DrawablePaintTextView).apply {
                    setLeftDrawableText("")
                    setDrawableTextColor(Color.parseColor("#ffffff"))
                    setDrawableTextSize(
                        SizeUtils.dp2px(
                            12f
                        ).toFloat()
                    )
                }
                bitmap = renderToBitmap(tagTextView)
            }
        }

        if (bitmap != null) {
            val drawableSpan =
                WeakDrawableSpan(Utils.getApp(), bitmap)
            ImageSpanCache.instance.putSpanByKey(path, drawableSpan)
            result = drawableSpan
        }
        return result
    }

    override fun getFixedHeight(): Int = TagSpanFactory.TagSpanDefaults.getFixedHeight(this)
}
