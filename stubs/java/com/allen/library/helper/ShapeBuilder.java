// Stand-in for the ShapeView library's ShapeBuilder (com.allen.library): holds a shape view's
// shape settings; code changes some and draws them into a view with into().
package com.allen.library.helper;

import android.view.View;

import app.shapeview.ShapeConfig;

/**
 * Only solid, stroke and corner setters exist here; the library builder also sets gradients,
 * selectors and size.
 */
public class ShapeBuilder {
    private final ShapeConfig config;

    public ShapeBuilder(ShapeConfig config) {
        this.config = config;
    }

    public ShapeConfig getConfig() {
        return config;
    }

    public ShapeBuilder setShapeSolidColor(int color) {
        config.setSolidColor(color);
        config.setGradientAngle(-1);
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        config.setStrokeColor(color);
        return this;
    }

    public ShapeBuilder setShapeStrokeWidth(int width) {
        config.setStrokeWidth(width);
        return this;
    }

    public ShapeBuilder setShapeCornersRadius(int radius) {
        config.setCornersRadius(radius);
        return this;
    }

    public ShapeBuilder setShapeCornersTopLeftRadius(int radius) {
        config.setCornersTopLeftRadius(radius);
        return this;
    }

    public ShapeBuilder setShapeCornersTopRightRadius(int radius) {
        config.setCornersTopRightRadius(radius);
        return this;
    }

    public void into(View view) {
        view.setBackground(ShapeDrawables.build(config));
    }
}
