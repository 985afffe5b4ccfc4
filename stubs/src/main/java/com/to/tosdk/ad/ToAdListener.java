// Stand-in for ToSdk's ToAdListener (not served): the result of an ad load.
package com.to.tosdk.ad;

public interface ToAdListener<T> {
    void onAdLoaded(T ad);

    void onError(String errorMessage);
}
