// Stand-in for the Pangle (ByteDance) ad SDK, which no registry serves: a splash ad shown for three seconds.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    static final int SHOW_TIME = 3000;

    private final TextView view;

    TTSplashAd(Context context, AdSlot slot) {
        view = AdViews.create(context, slot);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    /**
     * A tap is a click; once on screen the ad is shown, and its time is over three seconds later.
     */
    public void setSplashInteractionListener(final AdInteractionListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked(v, TTAdConstant.INTERACTION_TYPE_BROWSER);
            }
        });
        AdViews.whenShown(view, new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(view, TTAdConstant.INTERACTION_TYPE_BROWSER);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdTimeOver();
                    }
                }, SHOW_TIME);
            }
        });
    }
}
