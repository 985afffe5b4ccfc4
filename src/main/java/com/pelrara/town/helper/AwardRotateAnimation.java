/*
 * Builds a Camera 3D matrix on every frame. initialize must run before the first frame so the
 * pivot, duration and interpolator are in place.
 */
package com.pelrara.town.helper;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

/**
 * Full turn around the Y axis, centred on the view.
 */
public class AwardRotateAnimation extends Animation {

    Camera camera = new Camera();

    int centerX;
    int centerY;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2;
        centerY = height / 2;
        // Duration and interpolator are fixed here, overriding anything a caller set before the
        // animation starts.
        setDuration(800);
        setInterpolator(new DecelerateInterpolator());
    }

    @Override
    protected void applyTransformation(final float percent, Transformation transformation) {
        final Matrix matrix = transformation.getMatrix();
        camera.save();
        // The angle grows with the interpolated percent; 0.5 gives 180 degrees, and decelerate
        // easing makes the first half pass fastest.
        camera.rotateY(360 * percent);
        camera.getMatrix(matrix);
        // Shifts the centre to the origin before the rotation and back after it; without both, the
        // view would turn about its left edge.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        // Restoring undoes this frame's rotation, so the next frame starts from zero instead of
        // adding to it.
        camera.restore();
    }

}
