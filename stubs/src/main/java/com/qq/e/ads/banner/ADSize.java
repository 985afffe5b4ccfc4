// Stand-in for Tencent GDT (优量汇) ads, which no registry serves.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
