// Stand-in for Tencent GDT (优量汇) ads, which no registry serves: tells when an ad's view is on screen.
package com.qq.e.ads.nativ;

import android.view.View;

class Shown {

    /**
     * Runs the action once the view is on screen (at once if it is already).
     */
    static void when(View view, final Runnable action) {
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
