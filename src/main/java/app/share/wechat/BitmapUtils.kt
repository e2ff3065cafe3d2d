package app.share.wechat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ScreenUtils
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Bitmap helpers of the share and course pages. [getBitmapFromUrl] blocks, so it must run off the main thread.
 */
object BitmapUtils {
    /** WeChat refuses thumbnails larger than 32 KB. */
    private const val MAX_THUMB_BYTES = 32 * 1024

    fun getBitmapFromUrl(url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    }

    fun scaleBitmap(bitmap: Bitmap?, width: Float, height: Float): Bitmap? {
        if (bitmap == null || width <= 0f || height <= 0f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), true)
    }

    fun scaleBitmap(bitmap: Bitmap?, width: Int, height: Int): Bitmap? =
        scaleBitmap(bitmap, width.toFloat(), height.toFloat())

    /** JPEG bytes of the bitmap, the quality lowered until they fit a WeChat thumbnail. */
    fun compressBitmapToBytes(bitmap: Bitmap?): ByteArray? {
        if (bitmap == null) return null
        val output = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        while (output.size() > MAX_THUMB_BYTES && quality > 10) {
            output.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        return output.toByteArray()
    }

    /** Scales the bitmap to the screen width, keeping its aspect ratio, so a long picture can be shown. */
    fun prepareBitmap(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null || bitmap.width <= 0) return bitmap
        val width = ScreenUtils.getScreenWidth()
        if (width <= 0 || width == bitmap.width) return bitmap
        val height = (bitmap.height.toLong() * width / bitmap.width).toInt()
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
