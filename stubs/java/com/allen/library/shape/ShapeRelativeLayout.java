// Stand-in for the ShapeView library's ShapeRelativeLayout (com.allen.library.shape): a RelativeLayout whose background
// is drawn from the shape attributes of its layout.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeDrawables;

public class ShapeRelativeLayout extends android.widget.RelativeLayout {
    private ShapeBuilder shapeBuilder;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeDrawables.apply(this, context, attrs);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = ShapeDrawables.apply(this, context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
