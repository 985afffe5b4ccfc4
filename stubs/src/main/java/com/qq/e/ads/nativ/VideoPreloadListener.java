// Stand-in for Tencent GDT (优量汇) ads, which no registry serves.
package com.qq.e.ads.nativ;

public interface VideoPreloadListener {
    void onVideoCached();

    void onVideoCacheFailed(int code, String message);
}
