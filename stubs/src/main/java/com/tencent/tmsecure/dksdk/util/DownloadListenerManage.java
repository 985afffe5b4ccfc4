// Stand-in for Tencent TMSDK's DownloadListenerManage (not served): holds the listener that the
// download states of DK ads go to. The stand-in downloads nothing, so it only keeps it.
package com.tencent.tmsecure.dksdk.util;

public class DownloadListenerManage {
    private static final DownloadListenerManage INSTANCE = new DownloadListenerManage();
    private DkAppDownloadListener listener;

    public static DownloadListenerManage getInstance() {
        return INSTANCE;
    }

    public void setDownStateListener(DkAppDownloadListener listener) {
        this.listener = listener;
    }
}
