/*
 * Reads ShapeView XML attributes into a ShapeConfig, one field per styleable entry, and uses a
 * default for each attribute that is absent. A null AttributeSet returns the config as constructed
 * without reading any resources. Dimensions come back as whole pixels, while the gradient centre
 * and shadow alpha are read as floats. Every read must stay before ta.recycle, which releases the
 * array once all values are copied.
 */
package app.shapeview

import android.content.Context
import android.util.AttributeSet
import com.allen.library.R

class ShapeAttributeReader {
    /**
     * In ARGB this value has zero alpha, so the default solid and stroke colours are fully
     * transparent white.
     */
    private val defaultSolidColor = 0xFFFFFF
    /**
     * Black with alpha 0x20 (32 of 255), about 12.5 percent opacity, used for all three selector
     * states.
     */
    private val defaultSelectorColor = 0x20000000

    /**
     * Adds 0.5 before truncating to round to the nearest pixel; 10 dip at density 1.75 gives 17.5
     * + 0.5 = 18.
     */
    private fun dipToPx(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    fun parseShape(context: Context, attrs: AttributeSet?): ShapeConfig {
        val config = ShapeConfig()
        if (attrs == null) {
            return config
        }
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        config.shapeType = ta.getInt(R.styleable.ShapeView_shapeType, 0)
        config.solidColor = ta.getColor(R.styleable.ShapeView_shapeSolidColor, defaultSolidColor)
        config.selectorPressedColor = ta.getColor(R.styleable.ShapeView_shapeSelectorPressedColor, defaultSelectorColor)
        config.selectorDisableColor = ta.getColor(R.styleable.ShapeView_shapeSelectorDisableColor, defaultSelectorColor)
        config.selectorNormalColor = ta.getColor(R.styleable.ShapeView_shapeSelectorNormalColor, defaultSelectorColor)

        // Every corner, stroke and shadow dimension defaults to 0 pixels when absent.
        config.cornersRadius = ta.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersRadius, 0)
        config.cornersTopLeftRadius = ta.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersTopLeftRadius, 0)
        config.cornersTopRightRadius = ta.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersTopRightRadius, 0)
        config.cornersBottomLeftRadius = ta.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersBottomLeftRadius, 0)
        config.cornersBottomRightRadius = ta.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersBottomRightRadius, 0)
        config.strokeWidth = ta.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0)
        config.strokeDashWidth = ta.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeDashWidth, 0)
        config.strokeDashGap = ta.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeDashGap, 0)
        config.strokeColor = ta.getColor(R.styleable.ShapeView_shapeStrokeColor, defaultSolidColor)

        config.sizeWidth = ta.getDimensionPixelSize(R.styleable.ShapeView_shapeSizeWidth, 0)
        // Height defaults to 48 dip converted to pixels, while width defaults to 0.
        config.sizeHeight = ta.getDimensionPixelSize(
            R.styleable.ShapeView_shapeSizeHeight,
            dipToPx(context, 48f)
        )

        // The angle is read as a float and truncated, so 45.7 becomes 45; it is -1 when absent.
        config.gradientAngle =
            ta.getFloat(R.styleable.ShapeView_shapeGradientAngle, -1f).toInt()
        config.gradientCenterX =
            ta.getFloat(R.styleable.ShapeView_shapeGradientCenterX, 0f)
        config.gradientCenterY =
            ta.getFloat(R.styleable.ShapeView_shapeGradientCenterY, 0f)
        config.gradientRadius =
            ta.getDimensionPixelSize(R.styleable.ShapeView_shapeGradientGradientRadius, 0)
        // -0x1 is 0xFFFFFFFF, opaque white, used as the default for all three gradient colours.
        config.gradientStartColor =
            ta.getColor(R.styleable.ShapeView_shapeGradientStartColor, -0x1)
        config.gradientCenterColor =
            ta.getColor(R.styleable.ShapeView_shapeGradientCenterColor, -0x1)
        config.gradientEndColor =
            ta.getColor(R.styleable.ShapeView_shapeGradientEndColor, -0x1)
        config.gradientType = ta.getInt(R.styleable.ShapeView_shapeGradientType, 0)
        config.gradientUseLevel = ta.getBoolean(R.styleable.ShapeView_shapeGradientUseLevel, false)

        config.useSelector = ta.getBoolean(R.styleable.ShapeView_shapeUseSelector, false)
        config.showShadow = ta.getBoolean(R.styleable.ShapeView_showShadow, false)
        // -0x777778 is 0xFF888888, an opaque grey; the separate alpha below defaults to 0.2.
        config.shadowColor = ta.getColor(R.styleable.ShapeView_shadowColor, -0x777778)
        config.shadowColorAlpha =
            ta.getFloat(R.styleable.ShapeView_shadowColorAlpha, 0.2f)

        config.shadowLeftWidth =
            ta.getDimensionPixelSize(R.styleable.ShapeView_shadowLeftWidth, 0)
        config.shadowTopWidth =
            ta.getDimensionPixelSize(R.styleable.ShapeView_shadowTopWidth, 0)
        config.shadowRightWidth =
            ta.getDimensionPixelSize(R.styleable.ShapeView_shadowRightWidth, 0)
        config.shadowBottomWidth =
            ta.getDimensionPixelSize(R.styleable.ShapeView_shadowBottomWidth, 0)

        config.shadowCornersRadius =
            ta.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersRadius, 0)
        config.shadowCornersTopLeftRadius =
            ta.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersTopLeftRadius, 0)
        config.shadowCornersTopRightRadius =
            ta.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersTopRightRadius, 0)
        config.shadowCornersBottomLeftRadius =
            ta.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersBottomLeftRadius, 0)
        config.shadowCornersBottomRightRadius =
            ta.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersBottomRightRadius, 0)
        ta.recycle()
        return config
    }
}
