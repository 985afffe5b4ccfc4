/*
 * GridView that grows to show every row instead of scrolling and hides the pressed highlight. It
 * can also hand a touch-down on empty grid space to an EmptyTouchListener.
 */
package com.pelrara.town.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class NoScrollGridView extends GridView {

    private EmptyTouchListener touchListener;

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A transparent selector hides the press highlight; each constructor sets it.
        setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    public NoScrollGridView(Context context) {
        super(context);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with an unbounded height so every row is laid out and nothing scrolls
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is 536870911, which fits in the 30 bits a MeasureSpec keeps for
        // the size; the top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public interface EmptyTouchListener {
        public boolean onEmptyAreaTouch(int action);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchListener == null)
            return super.onTouchEvent(ev);

        // When disabled, the event is consumed if the view is clickable, as View does, and nothing
        // reaches the listener.
        if (!isEnabled())
            return isClickable() || isLongClickable();

        int position = pointToPosition((int) ev.getX(), (int) ev.getY());

        // pointToPosition returns INVALID_POSITION when the point hits no item. The grid still
        // sees the down, so its touch state stays in step, and the listener's return value decides
        // whether the rest of the gesture is delivered to this view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN
                && position == GridView.INVALID_POSITION) {
            super.onTouchEvent(ev);
            return touchListener.onEmptyAreaTouch(ev
                    .getActionMasked());

        } else {
            return super.onTouchEvent(ev);
        }

    }

}
