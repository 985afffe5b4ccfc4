// Stand-in for Tencent GDT (优量汇) ads, which no registry serves: the old native ad's data (named only).
package com.qq.e.ads.nativ;

public interface NativeADDataRef {
}
