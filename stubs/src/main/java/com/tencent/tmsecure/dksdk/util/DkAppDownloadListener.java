// Stand-in for Tencent TMSDK's DkAppDownloadListener (not served): the events of a shown DK ad.
package com.tencent.tmsecure.dksdk.util;

public interface DkAppDownloadListener {
    void onInstalled(String packageName, String adId);

    void onDownloadFinished(String packageName, String adId);

    void onLoadFail(String channel, String message);

    void onShow(String channel, String adId);

    void onPlayed(String channel);

    void onClosed(String channel, boolean played, String adId, String packageName);

    void onAdClick(String channel, String adId);
}
