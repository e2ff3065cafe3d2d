// Stand-in for the ShapeView library's ShapeButton (com.allen.library.shape): a Button whose background
// is drawn from the shape attributes of its layout.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeDrawables;

public class ShapeButton extends androidx.appcompat.widget.AppCompatButton {
    private ShapeBuilder shapeBuilder;

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeDrawables.apply(this, context, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = ShapeDrawables.apply(this, context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
