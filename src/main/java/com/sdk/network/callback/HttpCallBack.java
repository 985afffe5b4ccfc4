package com.sdk.network.callback;

/**
 * NetWorkManager.execute 的回调
 */
public interface HttpCallBack<T> {

    void onStart();

    void onSucceed(T t) throws Exception;

    void onFailed(Throwable throwable);

    void onCompleted();
}
