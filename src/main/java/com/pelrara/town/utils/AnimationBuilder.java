package com.pelrara.town.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 为一个 View 组合动画：滑入、橡皮筋、弹入或沿路径移动，设好时长、插值器和结束回调后 start()。
 */
public class AnimationBuilder {

    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 3000;
    private Interpolator interpolator;
    private AnimationListener.Stop stopListener;

    AnimationBuilder(View view) {
        this.view = view;
    }

    public AnimationBuilder slideLeftIn() {
        float width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        animators.add(ObjectAnimator.ofFloat(view, "translationX", -width, 0));
        animators.add(ObjectAnimator.ofFloat(view, "alpha", 0, 1));
        return this;
    }

    public AnimationBuilder rubber() {
        animators.add(ObjectAnimator.ofFloat(view, "scaleX", 1, 1.25f, 0.75f, 1.15f, 1));
        animators.add(ObjectAnimator.ofFloat(view, "scaleY", 1, 0.75f, 1.25f, 0.85f, 1));
        return this;
    }

    public AnimationBuilder bounceIn() {
        animators.add(ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1));
        animators.add(ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1.05f, 0.9f, 1));
        animators.add(ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1.05f, 0.9f, 1));
        return this;
    }

    /**
     * 让 View 的位置沿 path 走一遍。
     */
    public AnimationBuilder path(Path path) {
        final PathMeasure measure = new PathMeasure(path, false);
        final float[] point = new float[2];
        ValueAnimator animator = ValueAnimator.ofFloat(0, measure.getLength());
        animator.addUpdateListener(animation -> {
            measure.getPosTan((float) animation.getAnimatedValue(), point, null);
            view.setX(point[0]);
            view.setY(point[1]);
        });
        animators.add(animator);
        return this;
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        return new ViewAnimator(set).onStop(stopListener).start();
    }
}
