// Stand-in for ToSdk (not served), the ad service behind TWController: a load succeeds with a
// plain ad; showing it opens the app's com.to screens. It needs TMSDK started, as the SDK does.
package com.to.tosdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tmsdk.TMSDKContext;
import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.ad.ToAdListener;
import com.to.tosdk.ad.list.ToDownListAd;
import com.to.tosdk.ad.video.ToRewardVideoAd;

import tosdk.internal.core.config.AdUnitConfig;

public class ToSdk {
    public static String appId;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void loadRewardVideoAd(final ToAdListener<ToRewardVideoAd> listener) {
        final Context context = TMSDKContext.getApplicationContext();
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    listener.onError("TMSDK not initialized");
                } else {
                    listener.onAdLoaded(new ToRewardVideoAd(new AdUnitConfig(), plainAd(context)));
                }
            }
        });
    }

    public static void loadDownloadListAd(final ToAdListener<ToDownListAd> listener) {
        final Context context = TMSDKContext.getApplicationContext();
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    listener.onError("TMSDK not initialized");
                } else {
                    listener.onAdLoaded(new ToDownListAd(new AdUnitConfig(), plainAd(context)));
                }
            }
        });
    }

    /**
     * A plain ad: a silent local clip as its video, a placeholder icon and a blank landing page.
     */
    private static StyleAdEntity plainAd(Context context) {
        String res = "android.resource://" + context.getPackageName() + "/";
        StyleAdEntity entity = new StyleAdEntity();
        entity.mVideoUrl = res + "raw/to_video";
        entity.mIconUrl = res + "drawable/to_ad_icon";
        entity.mJumpUrl = "about:blank";
        entity.mMainTitle = "同玩";
        entity.mSubTitle = "同玩推荐";
        entity.mBtnText = "立即查看";
        return entity;
    }
}
