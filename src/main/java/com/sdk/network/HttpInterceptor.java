/*
 * Stamps channel and package headers on each outgoing request and logs each response's status and
 * body length.
 */
package com.sdk.network;

import android.util.Log;

import com.sdk.AppState;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

/**
 * 为请求添加渠道和包名请求头，并打印响应状态
 */
public class HttpInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        // header replaces any existing value. channelCode is the analytics channel up to its first
        // hyphen, so abc-01 sends abc, and a channel without a hyphen is sent whole.
        Response response = chain.proceed(chain.request().newBuilder()
                .header("channelCode", AnalyticsConfig.getChannel(AppState.getContext()).split("-")[0])
                .header("packageName", AppState.getContext().getPackageName())
                .build());
        ResponseBody body = response.body();
        String bodyString = response.body().string();
        Log.e("网络请求---------", response.code() + " " + bodyString.length());
        // Reading the body consumes it, so a new body is built from the read string for later
        // consumers.
        return response.newBuilder()
                .body(ResponseBody.create(body.contentType(), bodyString.getBytes()))
                .build();
    }
}
