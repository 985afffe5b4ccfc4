/*
 * Stand-in for Leonids (com.plattysoft.leonids), the particle library, which no registry serves: a
 * one-shot burst of image particles from the middle of an emitter view, each flying off in a random
 * direction with a random speed, scale and spin, fading out at the end of its life.
 */
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import java.util.Random;

public class ParticleSystem {

    private final Activity activity;
    private final int maxParticles;
    private final int drawableRes;
    private final long timeToLive;
    private final Random random = new Random();
    private ViewGroup parent;
    private float minScale = 1, maxScale = 1;
    private float minSpeed, maxSpeed;
    private float minRotationSpeed, maxRotationSpeed;
    private long fadeOutMillis;
    private Interpolator fadeOutInterpolator;

    public ParticleSystem(Activity activity, int maxParticles, int drawableRes, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableRes = drawableRes;
        this.timeToLive = timeToLive;
        parent = (ViewGroup) activity.findViewById(android.R.id.content);
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        return this;
    }

    /**
     * @param minSpeed pixels per millisecond
     */
    public ParticleSystem setSpeedRange(float minSpeed, float maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        return this;
    }

    /**
     * @param minRotationSpeed degrees per second
     */
    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        this.minRotationSpeed = minRotationSpeed;
        this.maxRotationSpeed = maxRotationSpeed;
        return this;
    }

    public ParticleSystem setFadeOut(long millisecond, Interpolator interpolator) {
        fadeOutMillis = millisecond;
        fadeOutInterpolator = interpolator;
        return this;
    }

    public ParticleSystem setParentViewGroup(ViewGroup viewGroup) {
        parent = viewGroup;
        return this;
    }

    /**
     * Emits numParticles particles (at most maxParticles) at once from the middle of the emitter.
     */
    public void oneShot(View emitter, int numParticles) {
        int[] parentLocation = new int[2];
        int[] emitterLocation = new int[2];
        parent.getLocationInWindow(parentLocation);
        emitter.getLocationInWindow(emitterLocation);
        float x = emitterLocation[0] - parentLocation[0] + emitter.getWidth() / 2f;
        float y = emitterLocation[1] - parentLocation[1] + emitter.getHeight() / 2f;
        for (int i = 0; i < Math.min(numParticles, maxParticles); i++) {
            emit(x, y);
        }
    }

    private void emit(float x, float y) {
        final ImageView particle = new ImageView(activity);
        particle.setImageResource(drawableRes);
        parent.addView(particle, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        particle.setX(x);
        particle.setY(y);
        float scale = between(minScale, maxScale);
        particle.setScaleX(scale);
        particle.setScaleY(scale);
        double angle = random.nextDouble() * 2 * Math.PI;
        float distance = between(minSpeed, maxSpeed) * timeToLive;
        float degrees = between(minRotationSpeed, maxRotationSpeed) * timeToLive / 1000f;
        AnimatorSet flight = new AnimatorSet();
        flight.playTogether(ObjectAnimator.ofFloat(particle, "x", x, x + (float) (Math.cos(angle) * distance)),
                ObjectAnimator.ofFloat(particle, "y", y, y + (float) (Math.sin(angle) * distance)),
                ObjectAnimator.ofFloat(particle, "rotation", 0, degrees));
        flight.setDuration(timeToLive);
        ObjectAnimator fade = ObjectAnimator.ofFloat(particle, "alpha", 1, 0);
        fade.setDuration(Math.min(fadeOutMillis, timeToLive));
        fade.setStartDelay(timeToLive - fade.getDuration());
        if (fadeOutInterpolator != null) {
            fade.setInterpolator(fadeOutInterpolator);
        }
        AnimatorSet life = new AnimatorSet();
        life.playTogether(flight, fade);
        life.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(particle);
            }
        });
        life.start();
    }

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }
}
