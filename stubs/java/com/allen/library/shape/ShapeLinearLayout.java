// Stand-in for the ShapeView library's ShapeLinearLayout (com.allen.library.shape): a LinearLayout whose background
// is drawn from the shape attributes of its layout.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeDrawables;

public class ShapeLinearLayout extends android.widget.LinearLayout {
    private ShapeBuilder shapeBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeDrawables.apply(this, context, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = ShapeDrawables.apply(this, context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
