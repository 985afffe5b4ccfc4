/*
 * Stand-in for WaterView (com.ming.supercircleview.waterview.view): the reward bubbles, one round
 * label per item with an amount, placed in turn at the four corners. A tapped bubble goes away and
 * the listener hears its amount and its index in the list.
 */
package com.ming.supercircleview.waterview.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ming.supercircleview.waterview.bean.WaterItem;

import java.util.List;

public class WaterView extends FrameLayout {

    public interface OnWaterClickListener {
        void onWaterClick(int amount, int index);
    }

    private static final int[] SPOTS = {Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.RIGHT,
            Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.RIGHT};
    private OnWaterClickListener listener;

    public WaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnWaterClickListener(OnWaterClickListener listener) {
        this.listener = listener;
    }

    public void setWaters(List<WaterItem> waters) {
        removeAllViews();
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < waters.size(); i++) {
            final WaterItem item = waters.get(i);
            if (item.getNumber() <= 0) {
                continue;
            }
            final int index = i;
            TextView bubble = new TextView(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.parseColor("#4FC3F7"));
            bubble.setBackground(shape);
            bubble.setTextColor(Color.WHITE);
            bubble.setGravity(Gravity.CENTER);
            bubble.setText(String.valueOf(item.getNumber()));
            bubble.setTag(item.getName());
            bubble.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeView(v);
                    if (listener != null) {
                        listener.onWaterClick(item.getNumber(), index);
                    }
                }
            });
            addView(bubble, new LayoutParams(size, size, SPOTS[i % SPOTS.length]));
        }
    }
}
