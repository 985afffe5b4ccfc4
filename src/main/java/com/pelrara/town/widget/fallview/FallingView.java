package com.pelrara.town.widget.fallview;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 让加入的物体不停地从上往下落（金币雨）。
 */
public class FallingView extends View {

    private static final int FRAME = 16;

    private final List<FallObject> fallObjects = new ArrayList<>();
    private long lastFrame;

    public FallingView(Context context) {
        super(context);
    }

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 加入 num 个同样的物体，分散在整个高度上开始下落。
     */
    public void addFallObject(FallObject fallObject, int num) {
        for (int i = 0; i < num; i++) {
            FallObject object = i == 0 ? fallObject : fallObject.copy();
            object.reset(getWidth(), getHeight(), true);
            fallObjects.add(object);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (FallObject object : fallObjects) {
            object.reset(w, h, true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        float seconds = lastFrame == 0 ? 0 : (now - lastFrame) / 1000f;
        lastFrame = now;
        for (FallObject object : fallObjects) {
            object.draw(canvas, seconds, getWidth(), getHeight());
        }
        if (!fallObjects.isEmpty()) {
            postInvalidateDelayed(FRAME);
        }
    }
}
