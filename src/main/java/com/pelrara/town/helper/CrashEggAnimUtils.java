/*
 * Rocks a view by up to 30 degrees and notifies an optional listener once the motion has ended.
 */
package com.pelrara.town.helper;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class CrashEggAnimUtils {
    public static void exeRotateAnim(View view, final AnimListener animListener) {
        // The pivot sits at 70% of the view's width and height, towards its lower right.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 30,
                Animation.RELATIVE_TO_SELF, 0.7f, Animation.RELATIVE_TO_SELF, 0.7f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(300L);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        // Three repeats in REVERSE mode give four 300 ms passes, 0 to 30 degrees, back, out and
        // back again. The view ends upright after 1200 ms.
        rotateAnimation.setRepeatCount(3);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A null listener is allowed; the animation then simply ends.
                if (animListener != null){
                    animListener.finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(rotateAnimation);
    }

    public interface AnimListener{
        void finish();
    }
}
