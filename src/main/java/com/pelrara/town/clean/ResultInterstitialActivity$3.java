package com.pelrara.town.clean;

import android.view.View;

import com.ad.lib.AdObject;

/**
 * Click listener that forwards clicks to the ad controller under the same "i_s_c" tag that
 * registerViews uses.
 */
class ResultInterstitialActivity$3 implements View.OnClickListener {
    final ResultInterstitialActivity activity;
    final AdObject adObject;

    ResultInterstitialActivity$3(ResultInterstitialActivity activity, AdObject adObject) {
        this.activity = activity;
        this.adObject = adObject;
    }
    @Override
    public void onClick(View v) {
        adObject.getController().performClick(v, "i_s_c");
    }
}
