/*
 * Floats icons up from the bottom centre. Each addFloatingIcon call adds an ImageView with a
 * random drawable and moves it along a Bezier path for 2000 ms. The icon fades over the last tenth
 * of the run and is then removed, and the listener is called. The path starts at the bottom
 * centre, one control point lies near the middle at half height, and the other control point and
 * the end are random. The sizes 1080 by 1854 are used until onMeasure stores the measured size.
 */
package com.pelrara.town.widget.icon;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelrara.town.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LoveLayout extends RelativeLayout {

    private Drawable iconDrawable;

    private Drawable iconDrawableB;
    private Drawable iconDrawableC;

    /**
     * One instance is shared by every icon; it pins each icon to the bottom centre until the
     * animator moves it with setX and setY.
     */
    private RelativeLayout.LayoutParams iconParams;

    private int iconWidth;

    private int iconHeight;

    private int layoutWidth = 1080;

    private int layoutHeight = 1854;

    List<Drawable> iconDrawables = new ArrayList<Drawable>();

    private Random random = new Random();

    public interface AnimationEndListener {
        void onEnd();
    }

    public LoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadIcons();
    }

    /**
     * load icons
     */
    private void loadIcons() {

        iconDrawable = getResources().getDrawable(R.mipmap.iv1);
        iconDrawables.add(iconDrawable);

        iconDrawableB = getResources().getDrawable(R.mipmap.iv2);
        iconDrawables.add(iconDrawableB);
        iconDrawableC = getResources().getDrawable(R.mipmap.iv3);
        iconDrawables.add(iconDrawableC);
        iconDrawable = getResources().getDrawable(R.mipmap.iv4);
        iconDrawables.add(iconDrawable);

        iconDrawableB = getResources().getDrawable(R.mipmap.iv5);
        iconDrawables.add(iconDrawableB);
        iconDrawableC = getResources().getDrawable(R.mipmap.iv6);
        iconDrawables.add(iconDrawableC);

        // The size comes from iv4, the last drawable held in iconDrawable, and applies to every
        // icon whatever it shows.
        iconHeight = iconDrawable.getIntrinsicHeight();
        iconWidth = iconDrawable.getIntrinsicWidth();
        iconParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
        iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);//将图片显示到bottom的水平中心位置上
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        layoutWidth = getMeasuredWidth();//获取LoveLayout的宽度
        layoutHeight = getMeasuredHeight();//获取LoveLayout的高度
    }

    /**
     * add a icon
     */
    public void addFloatingIcon(AnimationEndListener listener) {
        final ImageView iconView = new ImageView(getContext());
        // nextInt(3) yields 0 to 2, so only iv1, iv2 and iv3 are picked.
        iconView.setImageDrawable(iconDrawables.get(random.nextInt(3)));
        iconView.setLayoutParams(iconParams);
        addView(iconView);
        AnimatorSet animatorSet = createAnimatorSet(iconView);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iconView.setVisibility(GONE);
                // A finished icon leaves the layout (a cancelled one ends here too).
                removeView(iconView);
                // listener must not be null; it runs after the icon has left the layout.
                listener.onEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel only hides the icon; removal and the listener follow in onAnimationEnd.
                iconView.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * create an animator set for icon
     */
    private AnimatorSet createAnimatorSet(ImageView iconView) {
        ValueAnimator bezierValueAnimator = createValueAnimator(iconView);//贝塞尔曲线动画结果
        AnimatorSet enterAnimatorSet = new AnimatorSet();
        enterAnimatorSet.playSequentially(bezierValueAnimator);
        enterAnimatorSet.setTarget(iconView);
        return enterAnimatorSet;

    }

    /**
     * bezier animator
     */
    private ValueAnimator createValueAnimator(final ImageView view) {

        //第一个点,起点位置，屏幕底部的中心
        final PointF pointF0 = new PointF((layoutWidth / 2) - (iconWidth / 2), layoutHeight);

        //第二个点，控制点，在底部控制点的左方或者右方，在高度的中心吧
        final PointF pointF1 = new PointF(randomInRange((layoutWidth / 2) - 100, (layoutWidth / 2) + 100), (layoutHeight / 2));

        //第四个点，终点位置
        final PointF pointF3 = randomPoint(3);

        //第三个点，控制点
        final PointF pointF2 = randomPoint(2);

        // With the default 1080 by 1854 size, the start is (540 - iconWidth/2, 1854), so the
        // icon's top sits on the bottom edge. The first control point has x from
        // randomInRange(440, 640), which gives 440 to 640, at y 927. ofObject hands the start and
        // end to BezierEvaluator along with both control points.
        ValueAnimator bezierAnimator = ValueAnimator.ofObject(new BezierEvaluator(pointF1, pointF2), pointF0, pointF3);
        bezierAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                PointF pointF = (PointF) animator.getAnimatedValue();
                view.setX(pointF.x);
                view.setY(pointF.y);
                // Alpha stays 1 until 90% of the run, then drops to about 0.1 and falls to 0; at
                // fraction 0.95, alpha is 0.05.
                if (animator.getAnimatedFraction() > 0.9) {
                    view.setAlpha(1 - animator.getAnimatedFraction());
                }
            }
        });

        bezierAnimator.setTarget(view);
        bezierAnimator.setDuration(2000);
        return bezierAnimator;
    }


    /**
     * the random point for bezier point:P2,P3
     */
    private PointF randomPoint(int type) {
        int y, x;
        PointF pointF = new PointF();
        // Type 2 gives the second control point: x runs from 0 to just below the start x. y comes
        // from randomInRange(-layoutHeight, layoutHeight/2), which for a height of 1854 is -1854
        // to -928, since nextInt(927) never reaches the modulus 2782.
        if (type == 2) {
            //第二个点x要小于 （布局宽度/2-图宽/2）
            x = random.nextInt(layoutWidth / 2 - iconWidth / 2);
            y = randomInRange(-layoutHeight, layoutHeight / 2);
            pointF.x = x;
            pointF.y = y;

        } else if (type == 3) {
            // Type 3 gives the end point: y runs from layoutHeight/2 to just below 1.5 ×
            // layoutHeight. x comes from randomInRange(-540, 2160) for a width of 1080, which is
            // -540 to 1619. Any other type returns (0, 0).
            y = random.nextInt(layoutHeight);
            x = randomInRange(-layoutWidth / 2, layoutWidth + layoutWidth);
            pointF.x = x;
            pointF.y = y + layoutHeight / 2;
        }
        return pointF;
    }


    public static int randomInRange(int min, int max) {
        Random random = new Random();
        // nextInt(max) needs max above 0, or it throws IllegalArgumentException. Example with min
        // 440 and max 640: 0..639 mod 201 gives 0..200, and adding 440 gives 440..640.
        return random.nextInt(max) % (max - min + 1) + min;
    }
}
