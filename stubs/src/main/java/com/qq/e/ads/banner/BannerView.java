// Stand-in for Tencent GDT (优量汇) ads, which no registry serves: a banner that shows its placement.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class BannerView extends FrameLayout {
    private final String appId;
    private final String posId;
    private AbstractBannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        this.appId = appId;
        this.posId = posId;
    }

    public void setRefresh(int seconds) {
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    /**
     * A load fails without an app id or a placement id.
     */
    public void loadAD() {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            listener.onNoAD(new AdError(5004, "no ad"));
            return;
        }
        TextView title = new TextView(getContext());
        title.setText("广告 " + posId);
        title.setGravity(Gravity.CENTER);
        title.setBackgroundColor(Color.rgb(144, 202, 249));
        removeAllViews();
        addView(title);
        listener.onADReceiv();
    }
}
