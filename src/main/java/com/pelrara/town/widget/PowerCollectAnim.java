/*
 * Draws five dots that drift toward a centre point and reappear 100 to 149 px out once they pass
 * it. Each draw call places any dot still at 0, respawns dots that crossed the centre, steps every
 * dot 4 to 6 px per axis toward it and paints them, then runs the view's normal drawing. Positions
 * persist in fields between frames, and draw schedules no redraw itself, so the dots move once per
 * draw call.
 */
package com.pelrara.town.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class PowerCollectAnim extends View {

    private float centerX = 0f;
    private float centerY = 0f;

    /**
     * 0 marks a coordinate that draw still has to place.
     */
    float particle1X = 0f;
    float particle1Y = 0f;
    float particle2X = 0f;
    float particle2Y = 0f;
    float particle3X = 0f;
    float particle3Y = 0f;
    float particle4X = 0f;
    float particle4Y = 0f;
    float particle5X = 0f;
    float particle5Y = 0f;
    float particle6X = 0f;
    float particle6Y = 0f;

    /**
     * Per-frame step sizes in px; randomSpeed picks one independently for each axis of each dot.
     */
    double speedFirst = 5d;
    double speedSecond = 4d;
    double speedThird = 6d;

    private Paint basePaint = new Paint();
    private Paint bluePaint;
    private Paint greenPaint;

    public PowerCollectAnim(Context context) {
        super(context);
        basePaint.setAntiAlias(true);
    }


    public PowerCollectAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
        basePaint.setAntiAlias(true);
        bluePaint = new Paint();
        bluePaint.setColor(getResources().getColor(android.R.color.holo_blue_light));
        bluePaint.setAntiAlias(true);
        greenPaint = new Paint();
        greenPaint.setColor(getResources().getColor(android.R.color.holo_green_dark));
        greenPaint.setAntiAlias(true);
    }

    private int randomOffset(){
        // nextInt(50) gives 0 to 49, so offsets run from 100 to 149.
        return 100 + new Random().nextInt(50);
    }

    private double randomSpeed(){
        // index is 0, 1 or 2 with equal chance, which maps to 5, 4 or 6 px.
        int index = new Random().nextInt(3);
        if(index == 0){
            return speedFirst;
        }else if(index == 1){
            return speedSecond;
        }else if(index == 2){
            return speedThird;
        }
        return speedThird;
    }

    @Override
    public void draw(Canvas canvas) {
        // Until a centre is set, only the normal view drawing runs and no dot is placed.
        if (centerX == 0f && centerY == 0f) {
            super.draw(canvas);
            return;
        }

        // Seeds each dot in its own quadrant: dots 1 and 3 lower right, 2 upper left, 4 upper
        // right, 5 lower left. Example: centerX 500 gives particle1X between 600 and 649.
        if(particle1X==0f){
            particle1X = centerX + randomOffset();
        }
        if(particle1Y==0f){
            particle1Y = centerY + randomOffset();
        }
        if(particle2X==0f){
            particle2X = centerX - randomOffset();
        }
        if(particle2Y==0f){
            particle2Y = centerY - randomOffset();
        }
        if(particle3X==0f){
            particle3X = centerX + randomOffset();
        }
        if(particle3Y==0f){
            particle3Y = centerY + randomOffset();
        }
        if(particle4X==0f){
            particle4X = centerX + randomOffset();
        }
        if(particle4Y==0f){
            particle4Y = centerY - randomOffset();
        }
        if(particle5X==0f){
            particle5X = centerX - randomOffset();
        }
        if(particle5Y==0f){
            particle5Y = centerY + randomOffset();
        }

        // Dot 1 respawns once it is left of or above the centre. Example with centerX 500: an X of
        // 503 steps to 497..499 and is drawn there once, then the next frame puts it back at
        // 600..649.
        if(particle1X < centerX || particle1Y < centerY){
            int offsetX = randomOffset();
            int offsetY = randomOffset();
            particle1X = centerX + offsetX;
            particle1Y = centerY + offsetY;
        }

        particle1X -= randomSpeed();
        particle1Y -= randomSpeed();

        // Dot 2 comes from the upper left, moving right and down, and respawns once it is past the
        // centre on either axis.
        if(particle2X > centerX || particle2Y > centerY){
            int offsetX = randomOffset();
            int offsetY = randomOffset();
            particle2X = centerX - offsetX;
            particle2Y = centerY - offsetY;
        }

        particle2X += randomSpeed();
        particle2Y += randomSpeed();

        if(particle3Y < centerY || particle3X < centerX){
            int offsetX = randomOffset();
            int offsetY = randomOffset();
            particle3Y = centerY + offsetY;
            particle3X = centerX + offsetX;
        }

        particle3Y -= randomSpeed();
        particle3X -= randomSpeed();

        // Dot 4 moves left and down; the <= and >= tests also respawn it when it sits exactly on a
        // centre line.
        if(particle4X <= centerX || particle4Y >= centerY){
            int offsetX = randomOffset();
            int offsetY = randomOffset();
            particle4X = centerX + offsetX;
            particle4Y = centerY - offsetY;
        }

        particle4X -= randomSpeed();
        particle4Y += randomSpeed();

        // Dot 5 mirrors dot 4 from the lower left, moving right and up.
        if(particle5X >= centerX || particle5Y <= centerY){
            int offsetX = randomOffset();
            int offsetY = randomOffset();
            particle5X = centerX - offsetX;
            particle5Y = centerY + offsetY;
        }

        particle5X += randomSpeed();
        particle5Y -= randomSpeed();

        canvas.drawCircle(particle1X, particle1Y, 6.0f, greenPaint);
        canvas.drawCircle(particle2X, particle2Y, 5.0f, bluePaint);
        canvas.drawCircle(particle4X, particle4Y, 5.0f, greenPaint);
        canvas.drawCircle(particle5X, particle5Y, 6.0f, bluePaint);
        canvas.drawCircle(particle3X, particle3Y, 7.0f, greenPaint);


        // Anything View.draw paints, such as a background, covers the dots drawn above.
        super.draw(canvas);
    }
}
