package com.pelrara.town.clean;

import android.view.View;

import com.ad.lib.AdInfo;

/**
 * Click listener that forwards clicks to the ad's reporter under the same "i_s_c" tag that
 * impress uses.
 */
class AdLayoutClickListener implements View.OnClickListener {
    final ResultInterstitialActivity activity;
    final AdInfo adObject;

    AdLayoutClickListener(ResultInterstitialActivity activity, AdInfo adObject) {
        this.activity = activity;
        this.adObject = adObject;
    }
    @Override
    public void onClick(View v) {
        adObject.getReporter().click(v, "i_s_c");
    }
}
