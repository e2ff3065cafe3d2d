package v6;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded background of a round view: a solid shape with the view's corner radius, set as the
 * view's background. The radius can follow half the view's height, and the view can be kept
 * square.
 */
public class RoundDelegate {

    private final View view;
    private final Context context;
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor = Color.TRANSPARENT;
    private int cornerRadius;
    private boolean radiusHalfHeight;
    private boolean widthHeightEqual;

    public RoundDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return widthHeightEqual;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        updateBackground();
    }

    public void updateBackground() {
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        view.setBackground(background);
    }
}
