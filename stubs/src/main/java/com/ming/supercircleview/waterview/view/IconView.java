/*
 * Stand-in for com.ming.supercircleview (circle, dashboard, water and icon views), which no registry
 * serves: a row of tappable bubbles, one per Water, each showing its number. A tap on bubble i
 * reports the bubble's number and i.
 */
package com.ming.supercircleview.waterview.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ming.supercircleview.waterview.model.Water;

import java.util.List;

public class IconView extends LinearLayout {

    private onIconClik listener;

    public IconView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setOnIconClik(onIconClik listener) {
        this.listener = listener;
    }

    public void setWaters(List<Water> waters) {
        removeAllViews();
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < waters.size(); i++) {
            final Water water = waters.get(i);
            final int index = i;
            TextView bubble = new TextView(getContext());
            bubble.setGravity(Gravity.CENTER);
            bubble.setTextColor(Color.WHITE);
            bubble.setText(String.valueOf(water.getNumber()));
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor("#FF8F00"));
            bubble.setBackground(circle);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 8, 0, size / 8, 0);
            bubble.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onclick(water.getNumber(), index);
                }
            });
            addView(bubble, params);
        }
    }

    public interface onIconClik {
        void onclick(int x, int y);
    }
}
