/*
 * Factories for view animations: light and breath load XML resources, while shake builds a
 * rotation in code. Each call returns a new, unstarted animation for the caller to start on a
 * view.
 */
package com.pelrara.town.helper;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import com.pelrara.town.R;

public class AnimationUtils {

    public static Animation light(Context context) {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.rotate_light);
        // Replaces any interpolator from the resource, so each loop turns at constant speed with
        // no easing at the joins.
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    public static AnimationSet shake(Context context) {
        ScaleAnimation scaleAnim = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f);
        // Pivots at 0.5 of the view's own width and height, so the view swings about its centre.
        RotateAnimation rotateAnim = new RotateAnimation(-10, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scaleAnim.setDuration(1000L);
        scaleAnim.setRepeatCount(Animation.INFINITE);

        rotateAnim.setDuration(125);
        // REVERSE makes every other repeat run backwards: -10 to 10 degrees in 125 ms, then back
        // again, giving a 250 ms swing that never stops.
        rotateAnim.setRepeatMode(Animation.REVERSE);
        rotateAnim.setRepeatCount(Animation.INFINITE);

        // only the rotation is played; the scale animation is configured but not added
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(rotateAnim);
        animationSet.setRepeatCount(Animation.INFINITE);

        return animationSet;
    }

    public static Animation breath(Context context) {
        return android.view.animation.AnimationUtils.loadAnimation(context, R.anim.breath);
    }
}
