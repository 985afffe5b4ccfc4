/*
 * Cubic Bezier evaluator for property animation: the animator supplies the start and end points,
 * and p1 and p2 are fixed control points.
 */
package com.pelrara.town.widget.icon;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {
    PointF p1;
    PointF p2;
    public BezierEvaluator(PointF p1, PointF p2) {
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        PointF pointF = new PointF();
        // The weights (1-t)^3, 3t(1-t)^2, 3t^2(1-t) and t^3 sum to 1, so t = 0 yields startValue
        // and t = 1 yields endValue.
        pointF.x = startValue.x * (1 - t) *(1 - t) * (1 - t) + 3 * p1.x * t * (1- t) * (1 - t) + 3 * p2.x * (1 - t) * t * t + endValue.x * t * t * t;
        pointF.y = startValue.y * (1 - t) *(1 - t) * (1 - t) + 3 * p1.y * t * (1- t) * (1 - t) + 3 * p2.y * (1 - t) * t * t + endValue.y * t * t * t;
        return pointF;
    }
}
