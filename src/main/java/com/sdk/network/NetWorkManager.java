/*
 * Holds one Retrofit instance over an OkHttp client with 60-second timeouts, basic logging and
 * HttpInterceptor, converting bodies with Gson and calls to RxJava2 Observables. create builds any
 * Retrofit interface such as ApiService. execute subscribes to the returned Observables on the io
 * scheduler and delivers on the Android main thread, optionally adapting the events to an
 * HttpCallBack.
 */
package com.sdk.network;

import android.util.Log;

import com.sdk.network.callback.HttpCallBack;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求管理者
 */
public class NetWorkManager {

    /**
     * Retrofit rejects a base URL without a trailing slash; relative paths such as app/update are
     * resolved after danduoduo/.
     */
    private static final String BASE_URL = "https://api.app-server.example/danduoduo/";

    private static final int DEFAULT_READ_TIME_OUT = 60; //默认读取 超时
    private static final int DEFAULT_TIME_OUT = 60;//默认的超时时间，

    private Retrofit mRetrofit;

    private NetWorkManager() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        HttpInterceptor interceptor = new HttpInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Interceptors run in the order added, so the logger sees the request before
        // HttpInterceptor adds its headers.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                // 添加http 默认超时60秒
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(interceptor)
                .build();

        mRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASE_URL)
                .build();
    }

    private static class SingletonHolder {
        /**
         * The holder class is initialized on first use in getInstance, so construction is lazy,
         * happens once and needs no lock.
         */
        private static final NetWorkManager INSTANCE = new NetWorkManager();
    }

    /**
     * 获取网路请求管理者
     * @return NetWorkManager
     */
    public static NetWorkManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 创建接口服务实例
     */
    public <T> T create(Class<T> tClass) {
        return mRetrofit.create(tClass);
    }

    /**
     * Observable 处理
     */

    public <T> void execute(Observable<T> observable, final HttpCallBack<T> callBack) {
        execute(observable, new Observer<T>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // onStart runs synchronously on the thread that calls execute, before the request
                // starts; the later events arrive on the main thread.
                callBack.onStart();
            }

            @Override
            public void onNext(T t) {

                // An exception from onSucceed becomes onFailed, and the stream still completes, so
                // callBack may see onFailed followed by onCompleted.
                try {
                    callBack.onSucceed(t);
                } catch (Exception e) {
                    Log.e("报错", Log.getStackTraceString(e));
                    callBack.onFailed(e);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("失败", Log.getStackTraceString(throwable));
                // After an error RxJava does not call onComplete, so onCompleted is skipped and
                // onFailed is the last event.
                callBack.onFailed(throwable);
            }

            @Override
            public void onComplete() {
                callBack.onCompleted();
            }
        });
    }

    /**
     * Observer 监听器
     */
    public <T> void execute(Observable<T> observable, Observer<T> observer) {
        toSubscribe(observable, observer);
    }

    private <T> void toSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
