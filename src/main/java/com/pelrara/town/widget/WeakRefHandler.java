/*
 * Passes each message on this handler's looper to a Callback held only weakly, so the handler does
 * not keep the callback reachable; once the callback is collected, messages are dropped.
 */
package com.pelrara.town.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * description: 弱引用handler，只以弱引用持有Callback
 */
public class WeakRefHandler extends Handler {

    private WeakReference<Callback> mWeakReference;

    /**
     * Binds to the current thread's looper through Handler's no-argument constructor.
     */
    public WeakRefHandler(Callback callback){
        super();
        mWeakReference = new WeakReference<Callback>(callback);
    }

    public WeakRefHandler(Callback callback, Looper looper){
        super(looper);
        mWeakReference = new WeakReference<Callback>(callback);
    }

    @Override
    public void handleMessage(Message msg) {

        if (mWeakReference != null && mWeakReference.get() != null){
            mWeakReference.get().handleMessage(msg);
        }
    }
}
