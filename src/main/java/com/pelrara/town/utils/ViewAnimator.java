package com.pelrara.town.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * 一组正在播放的属性动画：animate(view) 得到 AnimationBuilder，start() 之后可以取消或监听结束。
 */
public class ViewAnimator {

    private final AnimatorSet animatorSet;
    private AnimationListener.Stop stopListener;

    ViewAnimator(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
    }

    public static AnimationBuilder animate(View view) {
        return new AnimationBuilder(view);
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public void cancel() {
        animatorSet.cancel();
    }

    ViewAnimator start() {
        animatorSet.start();
        return this;
    }
}
