// Stand-in for the Pangle (ByteDance) ad SDK, which no registry serves: a banner drawn by the SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTBannerAd {
    private final TextView view;

    TTBannerAd(Context context, AdSlot slot) {
        view = AdViews.create(context, slot);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    public View getBannerView() {
        return view;
    }

    public void setSlideIntervalTime(int interval) {
    }

    public void setBannerInteractionListener(final AdInteractionListener listener) {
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
            }
        });
    }

    /**
     * A long press on the banner is the stand-in's "not interested".
     */
    public void setShowDislikeIcon(final TTAdDislike.DislikeInteractionCallback callback) {
        final TTAdDislike dislike = new TTAdDislike();
        dislike.setDislikeInteractionCallback(callback);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                dislike.showDislikeDialog();
                return true;
            }
        });
    }
}
