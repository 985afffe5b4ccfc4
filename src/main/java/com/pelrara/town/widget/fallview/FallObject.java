package com.pelrara.town.widget.fallview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.Random;

/**
 * 一个下落的物体：从顶部随机位置落下，带一点随机的风向偏移，落出底部后回到顶部重新落。
 */
public class FallObject {

    private static final Random random = new Random();

    private final Builder builder;
    private final Bitmap bitmap;
    private float x;
    private float y;
    private float speed;
    private float wind;

    private FallObject(Builder builder) {
        this.builder = builder;
        int width = builder.isRandomSize ? builder.width / 2 + random.nextInt(builder.width / 2 + 1) : builder.width;
        int height = builder.isRandomSize ? width * builder.height / builder.width : builder.height;
        bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        builder.drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        builder.drawable.draw(new Canvas(bitmap));
    }

    /**
     * 同样设置的另一个物体（大小、速度各自随机）。
     */
    FallObject copy() {
        return new FallObject(builder);
    }

    /**
     * 放到 (parentWidth, parentHeight) 区域顶部之上的随机位置，重新取速度和风。
     */
    void reset(int parentWidth, int parentHeight, boolean anyHeight) {
        x = random.nextInt(Math.max(parentWidth, 1));
        y = anyHeight ? random.nextInt(Math.max(parentHeight, 1)) - bitmap.getHeight() : -bitmap.getHeight();
        speed = builder.isRandomSpeed ? builder.speed / 2f + random.nextFloat() * builder.speed : builder.speed;
        wind = builder.isRandomWind ? (random.nextFloat() * 2 - 1) * builder.wind : builder.wind;
        if (!builder.isWindChange) {
            wind = Math.abs(wind);
        }
    }

    /**
     * 前进 seconds 秒并画出；落出底部则回到顶部。
     */
    void draw(Canvas canvas, float seconds, int parentWidth, int parentHeight) {
        y += speed * seconds;
        x += wind * seconds;
        if (y > parentHeight || x < -bitmap.getWidth() || x > parentWidth) {
            reset(parentWidth, parentHeight, false);
        }
        canvas.drawBitmap(bitmap, x, y, null);
    }

    public static final class Builder {
        private final Drawable drawable;
        private int speed = 100;
        private boolean isRandomSpeed;
        private int width = 50;
        private int height = 50;
        private boolean isRandomSize;
        private int wind;
        private boolean isRandomWind;
        private boolean isWindChange;

        public Builder(Drawable drawable) {
            this.drawable = drawable;
        }

        /**
         * @param speed 每秒下落的像素
         */
        public Builder setSpeed(int speed, boolean isRandomSpeed) {
            this.speed = speed;
            this.isRandomSpeed = isRandomSpeed;
            return this;
        }

        public Builder setSize(int width, int height, boolean isRandomSize) {
            this.width = width;
            this.height = height;
            this.isRandomSize = isRandomSize;
            return this;
        }

        /**
         * @param wind 每秒横向移动的像素
         */
        public Builder setWind(int wind, boolean isRandomWind, boolean isWindChange) {
            this.wind = wind;
            this.isRandomWind = isRandomWind;
            this.isWindChange = isWindChange;
            return this;
        }

        public FallObject build() {
            return new FallObject(this);
        }
    }
}
