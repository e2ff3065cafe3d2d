package pool;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out the cubic Bezier evaluators of the like animations (start and end point come from the
 * animator, the two control points from the caller) and keeps them until release.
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

    private static final class BezierEvaluator implements TypeEvaluator<PointF> {
        private final PointF controlP1;
        private final PointF controlP2;

        BezierEvaluator(PointF controlP1, PointF controlP2) {
            this.controlP1 = controlP1;
            this.controlP2 = controlP2;
        }

        @Override
        public PointF evaluate(float t, PointF start, PointF end) {
            float u = 1 - t;
            float x = u * u * u * start.x + 3 * u * u * t * controlP1.x + 3 * u * t * t * controlP2.x + t * t * t * end.x;
            float y = u * u * u * start.y + 3 * u * u * t * controlP1.y + 3 * u * t * t * controlP2.y + t * t * t * end.y;
            return new PointF(x, y);
        }
    }
}
