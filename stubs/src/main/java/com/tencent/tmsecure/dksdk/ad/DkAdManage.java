// Stand-in for Tencent TMSDK's DkAdManage (not served): a plain ad service. Loading an ad by id
// shows a plain video at once: the listener hears shown, played and closed, in that order.
package com.tencent.tmsecure.dksdk.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tmsecure.dksdk.util.DkAppDownloadListener;

public class DkAdManage {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DkAdManage(Context context, String imei) {
    }

    public void loadTmAdById(final String channel, final int adId, final DkAppDownloadListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String id = String.valueOf(adId);
                listener.onShow(channel, id);
                listener.onPlayed(channel);
                listener.onClosed(channel, true, id, "");
            }
        });
    }
}
