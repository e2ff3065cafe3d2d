package util

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.View
import androidx.annotation.ColorRes
import com.blankj.utilcode.util.ColorUtils

/**
 * Visibility helpers of the screens and adapters: [hide] collapses a view (GONE), [invisible] keeps its space.
 */
object ViewUtils {
    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        if (visible) show(view) else hide(view)
    }

    @JvmStatic
    fun setGone(view: View?, gone: Boolean) {
        setVisible(view, !gone)
    }

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ColorUtils.getColor(id)

    /** Blurs what the view draws (the clamped last row of a shared report); before Android 12 it fades it. */
    @JvmStatic
    fun applyBlur(view: View?) {
        if (view == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            view.setRenderEffect(RenderEffect.createBlurEffect(BLUR_RADIUS, BLUR_RADIUS, Shader.TileMode.CLAMP))
        } else {
            view.alpha = 0.5f
        }
    }

    private const val BLUR_RADIUS = 8f
}
