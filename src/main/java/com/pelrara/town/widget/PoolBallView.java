package com.pelrara.town.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pelrara.town.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * 球池：标了 R.id.circle_tag 的子 View 是球，受重力落下，碰到池壁和别的球会弹开；
 * 倾斜手机或点一下池子会给球一个冲量。
 */
public class PoolBallView extends FrameLayout {

    private final BallView ballView = new BallView();

    public PoolBallView(Context context) {
        super(context);
    }

    public PoolBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BallView getBallView() {
        return ballView;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ballView.addNewBalls();
    }

    /**
     * 球的运动：每帧按重力、冲量和碰撞更新速度与位置（像素、秒）。
     */
    public class BallView {
        private static final float GRAVITY = 2000f;
        private static final float BOUNCE = 0.5f;
        private static final float IMPULSE = 60f;
        private static final long FRAME = 16;

        /** 每个球的圆心和速度：x, y, vx, vy */
        private final Map<View, float[]> balls = new LinkedHashMap<>();
        private final Random random = new Random();
        private boolean running;
        private long lastStep;

        public void onStart() {
            if (!running) {
                running = true;
                lastStep = 0;
                post(step);
            }
        }

        public void onStop() {
            running = false;
            removeCallbacks(step);
        }

        /**
         * 向上随机踢一下所有的球。
         */
        public void rockBallByImpulse() {
            for (float[] ball : balls.values()) {
                ball[2] += random.nextInt(1000) - 500;
                ball[3] -= 800 + random.nextInt(600);
            }
        }

        /**
         * 按倾斜方向给所有的球一个冲量。
         */
        public void rockBallByImpulse(int x, int y) {
            for (float[] ball : balls.values()) {
                ball[2] += x * IMPULSE;
                ball[3] += y * IMPULSE;
            }
        }

        private void addNewBalls() {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getTag(R.id.circle_tag) != null && !balls.containsKey(child) && child.getWidth() > 0) {
                    float x = child.getLeft() + child.getWidth() / 2f + random.nextInt(21) - 10;
                    balls.put(child, new float[]{x, child.getTop() + child.getHeight() / 2f, 0, 0});
                }
            }
        }

        private final Runnable step = new Runnable() {
            @Override
            public void run() {
                if (!running) {
                    return;
                }
                long now = System.currentTimeMillis();
                float dt = lastStep == 0 ? 0 : Math.min((now - lastStep) / 1000f, 0.05f);
                lastStep = now;
                move(dt);
                postDelayed(this, FRAME);
            }
        };

        private void move(float dt) {
            View[] views = balls.keySet().toArray(new View[0]);
            for (View view : views) {
                float[] b = balls.get(view);
                float r = view.getWidth() / 2f;
                b[3] += GRAVITY * dt;
                b[0] += b[2] * dt;
                b[1] += b[3] * dt;
                if (b[0] < r || b[0] > getWidth() - r) {
                    b[0] = Math.max(r, Math.min(getWidth() - r, b[0]));
                    b[2] = -b[2] * BOUNCE;
                }
                if (b[1] < r || b[1] > getHeight() - r) {
                    b[1] = Math.max(r, Math.min(getHeight() - r, b[1]));
                    b[3] = -b[3] * BOUNCE;
                    b[2] *= 0.95f;
                }
            }
            for (int i = 0; i < views.length; i++) {
                for (int j = i + 1; j < views.length; j++) {
                    collide(balls.get(views[i]), views[i].getWidth() / 2f, balls.get(views[j]), views[j].getWidth() / 2f);
                }
            }
            for (View view : views) {
                float[] b = balls.get(view);
                view.setX(b[0] - view.getWidth() / 2f);
                view.setY(b[1] - view.getHeight() / 2f);
            }
        }

        /**
         * 两球相交时沿连心线推开，相向的速度分量按等质量弹性碰撞交换并损失一部分。
         */
        private void collide(float[] a, float ra, float[] b, float rb) {
            float dx = b[0] - a[0];
            float dy = b[1] - a[1];
            float distance = (float) Math.sqrt(dx * dx + dy * dy);
            if (distance == 0 || distance >= ra + rb) {
                return;
            }
            float nx = dx / distance;
            float ny = dy / distance;
            float push = (ra + rb - distance) / 2;
            a[0] -= nx * push;
            a[1] -= ny * push;
            b[0] += nx * push;
            b[1] += ny * push;
            float approach = (a[2] - b[2]) * nx + (a[3] - b[3]) * ny;
            if (approach > 0) {
                float impulse = approach * (1 + BOUNCE) / 2;
                a[2] -= impulse * nx;
                a[3] -= impulse * ny;
                b[2] += impulse * nx;
                b[3] += impulse * ny;
            }
        }
    }
}
