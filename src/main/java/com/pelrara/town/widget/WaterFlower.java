/*
 * Draws a short fountain-spray animation: eight bitmaps are decoded once in the constructor and
 * drawn at positions that each draw call shifts by a fixed step, so the drops fan out sideways and
 * upward. initPosition places their start points around an origin; without it every drop starts at
 * (5, 5). waterCount limits a run to 50 frames, after which the view hides itself and notifies the
 * AnimaListener given to setListener. draw requests no redraw, so frames advance only as often as
 * the view is redrawn.
 */
package com.pelrara.town.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelrara.town.R;

/**
 * description: 喷泉的水动画
 */
public class WaterFlower extends View {

    private float translatex1 = 5, translatex2 = 5,
            translatex3 = 5, translatex4 = 5, translatex5 = 5,
            translatex6 = 5, translatex7 = 5, translatex8 = 5;
    private float translatey1 = 5, translatey2 = 5,
            translatey3 = 5, translatey4 = 5, translatey5=5,
            translatey6 = 5, translatey7 = 5, translatey8 = 5;

    /**
     * Frames left in the current run; draw counts it down and sets it back to 50 when the run
     * ends.
     */
    private int waterCount = 50;

    private AnimaListener listener;

    /**
     * Positions are not reset when a run ends, so calling this again is what returns the drops to
     * their start points for the next run.
     */
    public void initPosition(float left, float top){
        translatex1 = left;
        translatex2 = left + 20;
        translatex3 = left + 30;
        translatex4 = left + 40;
        translatex5 = left;
        translatex6 = left - 10;
        translatex7 = left - 30;
        translatex8 = left - 35;

        translatey1 = top + 10;
        translatey2 = top + 10;
        translatey3 = top + 30;
        translatey4 = top + 10;
        translatey5 = top;
        translatey6 = top;
        translatey7 = top + 20;
        translatey8 = top;
    }

    public void setListener(AnimaListener listener){
        this.listener = listener;
    }

    private Bitmap water1, water2, water3, water4, water5, water6, water7, water8;

    private Paint paint = new Paint();
    {
        paint.setAntiAlias(true);
    }

    /**
     * Loads the bitmaps through the two-argument constructor, with no attributes.
     */
    public WaterFlower(Context context) {
        this(context, null);
    }


    public WaterFlower(Context context, AttributeSet attrs) {
        super(context, attrs);
        water1 = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.water1);
        water2 = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.water2);
        water3 = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.water3);
        water4 = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.water4);
        water5 = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.water5);
        water6 = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.water6);
        water7 = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.water7);
        water8 = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.water8);
    }



    @Override
    public void draw(Canvas canvas) {
        // The post-decrement compares the old value: starting at 50, the calls that see 50 down to
        // 1 draw 50 frames, and the 51st call sees 0, resets the count and hides the view without
        // drawing.
        if (waterCount -- <= 0) {
            waterCount = 50;
            setVisibility(GONE);
            // Without setListener no one is told.
            if (listener != null) {
                listener.finish();
            }
            return;
        }

        Matrix matrix = new Matrix();
        matrix.setTranslate(translatex1, translatey1);
        canvas.drawBitmap(water1, matrix, paint);
        translatey1 -= 1;

        Matrix matrix2 = new Matrix();
        matrix2.setTranslate(translatex2, translatey2);
        canvas.drawBitmap(water2, matrix2, paint);
        translatex2 += 0.2f;
        translatey2 -= 0.8f;

        // Each drop moves by its own step per frame, and a falling y means upward. Example: drop 3
        // starts at (left+30, top+30) and after 50 frames is near (left+80, top-30), from 50 × 1.0
        // added and 50 × 1.2 subtracted.
        Matrix matrix3 = new Matrix();
        matrix3.setTranslate(translatex3, translatey3);
        canvas.drawBitmap(water3, matrix3, paint);
        translatex3 += 1f;
        translatey3 -= 1.2f;

        Matrix matrix4 = new Matrix();
        matrix4.setTranslate(translatex4, translatey4);
        canvas.drawBitmap(water4, matrix4, paint);
        translatex4 += 1.2f;
        translatey4 -= 0.4f;

        Matrix matrix5 = new Matrix();
        matrix5.setTranslate(translatex5, translatey5);
        canvas.drawBitmap(water5, matrix5, paint);
        translatey5 -= 0.1f;

        Matrix matrix6 = new Matrix();
        matrix6.setTranslate(translatex6, translatey6);
        canvas.drawBitmap(water6, matrix6, paint);
        translatey6 -= 0.1f;

        Matrix matrix7 = new Matrix();
        matrix7.setTranslate(translatex7, translatey7);
        canvas.drawBitmap(water7, matrix7, paint);
        translatex7 -= 1f;
        translatey7 -= 1f;

        Matrix matrix8 = new Matrix();
        matrix8.setTranslate(translatex8, translatey8);
        canvas.drawBitmap(water8, matrix8, paint);
        translatex8 -= 1f;
        translatey8 -= 0.4f;

        super.draw(canvas);
    }

    /**
     * finish is an empty method on a class rather than an interface, so a caller can subclass it
     * and override only finish.
     */
    public static class AnimaListener{
        public void finish(){};
    }
}
