/*
 * Line background span that draws a circle below each line it covers. It uses the configured
 * radius and, when one is set, its own color.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * 圆点标注类
 */
public class CircleDotSpan implements LineBackgroundSpan {

    /**
     * Used by the constructors that take no radius. It is measured in canvas units.
     */
    public static final float DEFAULT_RADIUS = 3;

    private final float radius; //半径
    private final int color; //颜色


    public CircleDotSpan() {
        this.radius = DEFAULT_RADIUS;
        this.color = 0;
    }


    public CircleDotSpan(int color) {
        this.radius = DEFAULT_RADIUS;
        this.color = color;
    }

    public CircleDotSpan(float radius) {
        this.radius = radius;
        this.color = 0;
    }

    public CircleDotSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
                               int bottom, CharSequence text, int start, int end, int lnum) {
        // Worked example: left 0, right 100, bottom 40 and radius 3 give x 50 (integer division)
        // and y 43. The dot then spans y 40 to 46, just under the line.
        int oldColor = paint.getColor();
        // A color of 0 keeps the paint's current color. The saved color is restored afterwards so
        // later drawing with the shared paint is unchanged.
        if (color != 0) {
            paint.setColor(color);
        }
        //圆心位于行底部下方一个半径处
        canvas.drawCircle((left + right) / 2, bottom + radius, radius, paint);
        paint.setColor(oldColor);
    }
}
