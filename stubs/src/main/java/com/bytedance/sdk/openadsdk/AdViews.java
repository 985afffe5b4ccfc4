// Stand-in for the Pangle (ByteDance) ad SDK, which no registry serves: the plain view that shows an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

class AdViews {

    static String title(AdSlot slot) {
        return "广告 " + slot.codeId;
    }

    static TextView create(Context context, AdSlot slot) {
        TextView view = new TextView(context);
        view.setText(title(slot));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(255, 224, 130));
        view.setMinimumHeight(160);
        return view;
    }

    /**
     * Runs the action once the view is on screen (at once if it is already).
     */
    static void whenShown(View view, final Runnable action) {
        if (view.isAttachedToWindow()) {
            action.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
