// Stand-in for ToSdk's ToCenterAdView (not served): the ad's card in the middle of a video
// screen, with its title, the coins it pays and its button; a tap on the card is an ad click.
package com.to.tosdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmsdk.module.ad.StyleAdEntity;

public class ToCenterAdView extends LinearLayout {
    private final TextView titleView;
    private final TextView coinView;
    private final TextView buttonView;

    public ToCenterAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        titleView = addText(Color.BLACK);
        coinView = addText(Color.rgb(230, 81, 0));
        buttonView = addText(Color.WHITE);
        buttonView.setBackgroundColor(Color.rgb(230, 81, 0));
    }

    private TextView addText(int color) {
        TextView view = new TextView(getContext());
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 12, 24, 12);
        addView(view);
        return view;
    }

    public void setOnAdClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void bindAd(StyleAdEntity entity) {
        titleView.setText(entity.mMainTitle);
        buttonView.setText(entity.mBtnText);
    }

    public void setCoinCount(Integer coin, Integer maxCoin) {
        coinView.setText(coin.equals(maxCoin) ? "+" + coin + "现金豆" : "+" + coin + "~" + maxCoin + "现金豆");
    }

    public void release() {
        setOnClickListener(null);
    }
}
