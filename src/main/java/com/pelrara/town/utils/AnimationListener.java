package com.pelrara.town.utils;

/**
 * 动画回调
 */
public class AnimationListener {

    public interface Stop {
        void onStop();
    }
}
