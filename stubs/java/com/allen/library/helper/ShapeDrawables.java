// Stand-in for the ShapeView library (com.allen.library): turns shape settings (from the shape
// attributes of a layout, read by the tree's app.shapeview.ShapeAttributeReader, or changed
// through a ShapeBuilder) into a view background.
package com.allen.library.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import app.shapeview.ShapeAttributeReader;
import app.shapeview.ShapeConfig;

public final class ShapeDrawables {
    private ShapeDrawables() {
    }

    /**
     * Reads the view's shape attributes and sets its background from them; a view without any
     * keeps its own background. Returns the builder holding the settings.
     */
    public static ShapeBuilder apply(View view, Context context, AttributeSet attrs) {
        if (attrs == null || !hasShapeAttribute(attrs)) {
            return new ShapeBuilder(new ShapeConfig());
        }
        ShapeConfig config = new ShapeAttributeReader().parseShape(context, attrs);
        view.setBackground(build(config));
        return new ShapeBuilder(config);
    }

    /** The background drawn from the settings. */
    public static Drawable build(ShapeConfig config) {
        Drawable shape;
        if (config.getUseSelector()) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, shape(config, config.getSelectorPressedColor()));
            states.addState(new int[]{-android.R.attr.state_enabled}, shape(config, config.getSelectorDisableColor()));
            states.addState(new int[]{}, shape(config, config.getSelectorNormalColor()));
            shape = states;
        } else {
            shape = shape(config, config.getSolidColor());
        }
        if (config.getShowShadow()) {
            GradientDrawable shadow = new GradientDrawable();
            int color = config.getShadowColor();
            int alpha = Math.round(255 * Math.max(0f, Math.min(1f, config.getShadowColorAlpha())));
            shadow.setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
            shadow.setCornerRadii(radii(config.getShadowCornersRadius(), config.getShadowCornersTopLeftRadius(),
                    config.getShadowCornersTopRightRadius(), config.getShadowCornersBottomRightRadius(),
                    config.getShadowCornersBottomLeftRadius()));
            LayerDrawable layers = new LayerDrawable(new Drawable[]{shadow, shape});
            layers.setLayerInset(1, config.getShadowLeftWidth(), config.getShadowTopWidth(),
                    config.getShadowRightWidth(), config.getShadowBottomWidth());
            shape = layers;
        }
        return shape;
    }

    private static boolean hasShapeAttribute(AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name != null && (name.startsWith("shape") || name.startsWith("shadow") || name.equals("showShadow"))) {
                return true;
            }
        }
        return false;
    }

    private static GradientDrawable shape(ShapeConfig config, int color) {
        GradientDrawable d = new GradientDrawable();
        switch (config.getShapeType()) {
            case 1: d.setShape(GradientDrawable.OVAL); break;
            case 2: d.setShape(GradientDrawable.LINE); break;
            case 3: d.setShape(GradientDrawable.RING); break;
            default: d.setShape(GradientDrawable.RECTANGLE); break;
        }
        if (config.getGradientAngle() != -1) {
            d.setColors(new int[]{config.getGradientStartColor(), config.getGradientCenterColor(), config.getGradientEndColor()});
            d.setGradientType(config.getGradientType() == 1 ? GradientDrawable.RADIAL_GRADIENT
                    : config.getGradientType() == 2 ? GradientDrawable.SWEEP_GRADIENT : GradientDrawable.LINEAR_GRADIENT);
            d.setOrientation(orientation(config.getGradientAngle()));
            d.setGradientCenter(config.getGradientCenterX(), config.getGradientCenterY());
            d.setGradientRadius(config.getGradientRadius());
            d.setUseLevel(config.getGradientUseLevel());
        } else {
            d.setColor(color);
        }
        d.setCornerRadii(radii(config.getCornersRadius(), config.getCornersTopLeftRadius(), config.getCornersTopRightRadius(),
                config.getCornersBottomRightRadius(), config.getCornersBottomLeftRadius()));
        if (config.getStrokeWidth() > 0) {
            d.setStroke(config.getStrokeWidth(), config.getStrokeColor(), config.getStrokeDashWidth(), config.getStrokeDashGap());
        }
        if (config.getSizeWidth() > 0) {
            d.setSize(config.getSizeWidth(), config.getSizeHeight());
        }
        return d;
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360 / 45) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    private static float[] radii(int all, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        float tl = topLeft > 0 ? topLeft : all;
        float tr = topRight > 0 ? topRight : all;
        float br = bottomRight > 0 ? bottomRight : all;
        float bl = bottomLeft > 0 ? bottomLeft : all;
        return new float[]{tl, tl, tr, tr, br, br, bl, bl};
    }
}
