// Stand-in for ToSdk's AdGuideView (not served): the hint over the coin video that shows what to
// tap for the ad's coins. Once disabled it stays hidden.
package com.to.tosdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.activity.view.ToCoinVideoAdActivity;

import tosdk.internal.core.ui.controller.AdController;

public class AdGuideView extends TextView {
    private boolean disabled;

    public AdGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(230, 81, 0));
        setPadding(24, 12, 24, 12);
    }

    public void bindAd(AdController controller, StyleAdEntity entity, int coin, boolean needCommitCoin) {
        setText("点击“" + entity.mBtnText + "”领取" + coin + "现金豆");
        setVisibility(disabled ? GONE : VISIBLE);
    }

    /**
     * The stand-in guide takes no taps; the screen's own ad click reports the activation.
     */
    public void setAdActivatedListener(ToCoinVideoAdActivity.ActivatedListener listener) {
    }

    public void disableGuide() {
        disabled = true;
        setVisibility(GONE);
    }
}
