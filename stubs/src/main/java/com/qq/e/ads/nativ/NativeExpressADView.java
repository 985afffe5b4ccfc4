// Stand-in for Tencent GDT (优量汇) ads, which no registry serves: the view of one template ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    private final NativeUnifiedADData data;
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.data = new NativeUnifiedADData(posId);
        this.listener = listener;
    }

    public AdData getBoundData() {
        return data;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
    }

    /**
     * Draws the ad's title; a tap is a click, and it is exposed once on screen.
     */
    public void render() {
        TextView title = new TextView(getContext());
        title.setText(data.getTitle());
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setBackgroundColor(Color.rgb(144, 202, 249));
        title.setMinimumHeight(160);
        addView(title);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClicked(NativeExpressADView.this);
            }
        });
        Shown.when(this, new Runnable() {
            @Override
            public void run() {
                listener.onADExposure(NativeExpressADView.this);
            }
        });
        listener.onRenderSuccess(this);
    }

    public void destroy() {
        removeAllViews();
    }
}
