package pool;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out the path evaluators of the like animation: a cubic Bézier curve from the animation's
 * start to its end point through two control points.
 */
public class EvaluatorPool {

    private final List<BezierEvaluator> evaluators = new ArrayList<>();

    public TypeEvaluator<PointF> obtain(PointF controlP1, PointF controlP2) {
        BezierEvaluator evaluator = new BezierEvaluator(controlP1, controlP2);
        evaluators.add(evaluator);
        return evaluator;
    }

    public void release() {
        evaluators.clear();
    }

    static class BezierEvaluator implements TypeEvaluator<PointF> {
        private final PointF controlP1;
        private final PointF controlP2;

        BezierEvaluator(PointF controlP1, PointF controlP2) {
            this.controlP1 = controlP1;
            this.controlP2 = controlP2;
        }

        @Override
        public PointF evaluate(float t, PointF startValue, PointF endValue) {
            float u = 1 - t;
            PointF point = new PointF();
            point.x = u * u * u * startValue.x + 3 * u * u * t * controlP1.x
                    + 3 * u * t * t * controlP2.x + t * t * t * endValue.x;
            point.y = u * u * u * startValue.y + 3 * u * u * t * controlP1.y
                    + 3 * u * t * t * controlP2.y + t * t * t * endValue.y;
            return point;
        }
    }
}
