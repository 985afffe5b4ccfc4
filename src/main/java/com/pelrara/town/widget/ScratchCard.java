package com.pelrara.town.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刮刮卡的涂层: the cover drawable lies over what is below it, a finger wipes it away along its
 * path (scratchSize wide), and after each stroke the listener hears the share of the cover wiped,
 * counted on a grid of cells half the scratch size wide.
 */
public class ScratchCard extends View {

    public interface ScratchListener {
        void onScratch(ScratchCard scratchCard, float progress);
    }

    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable cover;
    private Bitmap coverBitmap;
    private Canvas coverCanvas;
    private ScratchListener listener;
    private int scratchSize = 40;
    private boolean[] cells;
    private int cellSize, columns, scratched;
    private float lastX, lastY;

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeWidth(scratchSize);
    }

    public void setScratchSize(int scratchSize) {
        this.scratchSize = scratchSize;
        eraser.setStrokeWidth(scratchSize);
        resetCover();
    }

    public void setScratchListener(ScratchListener listener) {
        this.listener = listener;
    }

    public void setCoverDrawable(Drawable cover) {
        this.cover = cover;
        resetCover();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetCover();
    }

    private void resetCover() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        coverBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(coverBitmap);
        if (cover != null) {
            cover.setBounds(0, 0, getWidth(), getHeight());
            cover.draw(coverCanvas);
        }
        cellSize = Math.max(1, scratchSize / 2);
        columns = (getWidth() + cellSize - 1) / cellSize;
        cells = new boolean[columns * ((getHeight() + cellSize - 1) / cellSize)];
        scratched = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (coverBitmap != null) {
            canvas.drawBitmap(coverBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // a hidden cover takes no more scratching, even from the stroke that uncovered the card
        if (coverBitmap == null || getVisibility() != VISIBLE) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                coverCanvas.drawLine(lastX, lastY, x, y, eraser);
                wipe(lastX, lastY, x, y);
                lastX = x;
                lastY = y;
                invalidate();
                if (listener != null) {
                    listener.onScratch(this, (float) scratched / cells.length);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Marks the cells whose centre lies within half the scratch size of the stroke.
     */
    private void wipe(float x0, float y0, float x1, float y1) {
        float r = scratchSize / 2f;
        float dx = x1 - x0, dy = y1 - y0;
        float length = dx * dx + dy * dy;
        for (int i = 0; i < cells.length; i++) {
            if (cells[i]) {
                continue;
            }
            float cx = (i % columns + 0.5f) * cellSize;
            float cy = (i / columns + 0.5f) * cellSize;
            float t = length == 0 ? 0 : Math.max(0, Math.min(1, ((cx - x0) * dx + (cy - y0) * dy) / length));
            float px = x0 + t * dx - cx, py = y0 + t * dy - cy;
            if (px * px + py * py <= r * r) {
                cells[i] = true;
                scratched++;
            }
        }
    }
}
