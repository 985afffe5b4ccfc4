package com.pelrara.town.dialog;

import android.os.Handler;

import com.pelrara.town.widget.WeakRefHandler;

/**
 * 倒计时用的 handler：消息交给 WeakRefHandler，它只以弱引用持有 Callback，所以排队的消息不会留住弹窗；
 * 这里再以强引用持有 Callback，只要弹窗还在，倒计时就不会因 Callback 被回收而停下。
 */
public class WeakHandler {

    private final Handler.Callback callback;
    private final WeakRefHandler handler;

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        handler = new WeakRefHandler(callback);
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }
}
