/*
 * Plays a burst of eight icon images that fly from the screen centre to a settable end point along
 * curved paths. startPlay clears any earlier burst and starts a Timer whose 100 ms ticks post
 * addImage to the view's thread. addImage adds one animated image per tick and ends the timer once
 * eight exist. A countdown shared with each animation's stop callback calls the listener when the
 * burst has finished; set the end point before startPlay, since each path reads it when its image
 * is added.
 */
package com.pelrara.town.widget;

import android.content.Context;
import android.graphics.Path;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelrara.town.R;
import com.pelrara.town.utils.AnimationBuilder;
import com.pelrara.town.utils.AnimationListener;
import com.pelrara.town.utils.ViewAnimator;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CollectionView extends FrameLayout {


    /**
     * Path coordinates come from these full display pixels, read once here, not from this view's
     * measured size.
     */
    public void initView() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        this.metrics = metrics;
    }


    DisplayMetrics metrics;

    Timer timer = null;

    ArrayList<ViewAnimator> animators = new ArrayList<>();

    private OnAnimListener onAnimListener;


    public CollectionView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Timer ticks run off the main thread, so each tick posts addImage back to the view's thread.
     * Old animators, and the old burst's timer, are cancelled so none keep going while the new
     * burst starts.
     */
    public void startPlay() {
        this.removeAllViews();
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        for (ViewAnimator v : animators) {
            v.cancel();
        }
        animators.clear();
        // Counts down from eight as animations stop; see the stop callback in addImage.
        playAnimCount = animCount;
        // adds one flying image every 100 ms until animCount are running
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                CollectionView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        addImage();
                    }
                });
            }
        }, 0, 100);
    }


    public void addImage() {
        // Ticks at 0, 100 and so on up to 700 ms add images one to eight, so the ninth tick finds
        // eight animators and ends the timer.
        if (animators.size() == animCount) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            return;
        }
        ImageView img = new ImageView(getContext());
        img.setScaleType(ImageView.ScaleType.MATRIX);
        img.setImageResource(R.mipmap.ic_icon);
        addView(img);
        final AnimationBuilder builder = ViewAnimator.animate(img);
        Path path = new Path();
        int centerX = metrics.widthPixels / 2;
        int centerY = metrics.widthPixels / 2;


        // Every image starts at the display centre, for example (540, 960) on a 1080 by 1920
        // screen.
        int startX = metrics.widthPixels / 2;
        int startY = metrics.heightPixels / 2;


        // Even and odd images mirror their control points, so neighbours bow to opposite sides;
        // from (540, 960) the even path uses (0, 480) and (810, 240), the odd one (810, 480) and
        // (0, 240).
        if (animators.size() % 2 == 0) {
            path.moveTo(startX, startY);
            path.cubicTo(0, startY / 2, startX + startX / 2, startY / 4, endX, endY);
        } else {
            path.moveTo(startX, startY);
            path.cubicTo(startX + startX / 2, startY / 2, 0, startY / 4, endX, endY);
        }


        builder.path(path);
        builder.duration(500);
        builder.interpolator(new AccelerateInterpolator());
        ViewAnimator vi = builder.start();
        vi.onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                playAnimCount--;
                // Fires each time a stop brings the countdown to zero or below.
                if (playAnimCount <= 0 && onAnimListener != null) {
                    onAnimListener.onStop();
                }
            }
        });
        // The list size both caps the burst and picks which side the next path bows to.
        animators.add(vi);

    }

    /**
     * Detached, the posted ticks would never run addImage, so the timer is ended here.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setOnAnimListener(OnAnimListener onAnimListener) {
        this.onAnimListener = onAnimListener;
    }

    public void setEndX(int endX) {
        this.endX = endX;
    }

    public void setEndY(int endY) {
        this.endY = endY;
    }

    /**
     * Left at 0, the images end at the top-left corner.
     */
    private int endX = 0;
    private int endY = 0;

    private final int animCount = 8;
    private int playAnimCount = 0;

    public interface OnAnimListener {

        void onStop();
    }


}
