// Stand-in for the shape settings object of the ShapeView library (com.allen.library), which the
// tree relocated as app.shapeview.ShapeConfig: filled by app/shapeview/ShapeAttributeReader and
// turned into a background by com.allen.library.shape.ShapeHelper.
package app.shapeview

class ShapeConfig {
    var shapeType = 0
    var solidColor = 0xFFFFFF
    var selectorPressedColor = 0x20000000
    var selectorDisableColor = 0x20000000
    var selectorNormalColor = 0x20000000
    var cornersRadius = 0
    var cornersTopLeftRadius = 0
    var cornersTopRightRadius = 0
    var cornersBottomLeftRadius = 0
    var cornersBottomRightRadius = 0
    var strokeWidth = 0
    var strokeDashWidth = 0
    var strokeDashGap = 0
    var strokeColor = 0xFFFFFF
    var sizeWidth = 0
    var sizeHeight = 0
    var gradientAngle = -1
    var gradientCenterX = 0f
    var gradientCenterY = 0f
    var gradientRadius = 0
    var gradientStartColor = -0x1
    var gradientCenterColor = -0x1
    var gradientEndColor = -0x1
    var gradientType = 0
    var gradientUseLevel = false
    var useSelector = false
    var showShadow = false
    var shadowColor = -0x777778
    var shadowColorAlpha = 0.2f
    var shadowLeftWidth = 0
    var shadowTopWidth = 0
    var shadowRightWidth = 0
    var shadowBottomWidth = 0
    var shadowCornersRadius = 0
    var shadowCornersTopLeftRadius = 0
    var shadowCornersTopRightRadius = 0
    var shadowCornersBottomLeftRadius = 0
    var shadowCornersBottomRightRadius = 0
}
