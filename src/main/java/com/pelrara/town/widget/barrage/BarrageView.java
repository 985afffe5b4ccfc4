package com.pelrara.town.widget.barrage;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕：每条从右边进入、匀速向左飘出，一条接一条，每条飘过一次。
 */
public class BarrageView extends FrameLayout {

    private static final long DURATION = 6000;
    private static final long INTERVAL = 1500;

    private final List<Barrage> barrages = new ArrayList<>();
    private int next;

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBarrages(List<Barrage> barrages) {
        this.barrages.clear();
        this.barrages.addAll(barrages);
        next = 0;
        removeCallbacks(showNext);
        removeAllViews();
        if (!this.barrages.isEmpty()) {
            post(showNext);
        }
    }

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            final TextView text = new TextView(getContext());
            text.setText(barrages.get(next).getContent());
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(0x99000000);
            text.setSingleLine();
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
            float width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            TranslateAnimation animation = new TranslateAnimation(width, -width, 0, 0);
            animation.setDuration(DURATION);
            animation.setInterpolator(new LinearInterpolator());
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    post(() -> removeView(text));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            text.startAnimation(animation);
            next++;
            if (next < barrages.size()) {
                postDelayed(this, INTERVAL);
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(showNext);
        super.onDetachedFromWindow();
    }
}
