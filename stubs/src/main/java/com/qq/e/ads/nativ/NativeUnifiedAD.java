// Stand-in for Tencent GDT (优量汇) ads, which no registry serves: loads self-rendered native ads.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.Collections;

public class NativeUnifiedAD {
    static final int ERROR_NO_AD = 5004;

    private final String appId;
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String appId, String posId, NativeADUnifiedListener listener) {
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * A load fails without an app id or a placement id.
     */
    static boolean refused(String appId, String posId) {
        return TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId);
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setVideoADContainerRender(int render) {
    }

    public void loadData(int count) {
        if (refused(appId, posId)) {
            listener.onNoAD(new AdError(ERROR_NO_AD, "no ad"));
        } else {
            listener.onADLoaded(Collections.singletonList(new NativeUnifiedADData(posId)));
        }
    }
}
