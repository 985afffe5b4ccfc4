/*
 * Sends requests with OkHttp and reports the results through an HttpCallback. GET runs on a pooled
 * thread and executes synchronously, then passes the body through decodeResponse and parse before
 * onSuccess. POST sends the Map as fastjson JSON on OkHttp's own async queue and calls onSuccess
 * with null on status 200. Neither path calls onStarted or onFinished, and callbacks arrive on
 * background threads.
 */
package com.sdk.http;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpManagerImpl implements HttpManager {

    /**
     * With no core threads and a queue of 100, the pool only grows past one thread once the queue
     * is full, so GETs normally run one at a time. With five threads busy and 100 tasks waiting,
     * execute throws RejectedExecutionException.
     */
    private ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
            0, 5, 1, TimeUnit.SECONDS,
            new LinkedBlockingQueue(100));

    @Override
    public void get(final HttpRequest httpRequest, final HttpCallback<? extends HttpResponse> callback) {
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Response response = null;
                OkHttpClient client = new OkHttpClient();
                Map<String, String> headers = new HashMap<>();
                if (httpRequest.headers() != null && httpRequest.headers().size() > 0) {
                    headers.putAll(httpRequest.headers());
                }
                Request.Builder builder = new Request.Builder();
                for (String key : headers.keySet()) {
                    builder.addHeader(key, headers.get(key));
                }

                Request request = builder.url(httpRequest.buildUrl())
                        .get()//默认就是GET请求，可以不写
                        .build();

                try {
                    // An IOException leaves response null, which takes the failure branch below.
                    response = client.newCall(request).execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (response != null && response.isSuccessful()) {
                    try {
                        String result = response.body().string();
                        result = callback.decodeResponse(result);
                        // Exceptions from decodeResponse, from parse or from the callback's own
                        // onSuccess all end up in onError.
                        HttpResponse httpResponse = callback.parse(result);
                        callback.onSuccess(httpResponse);
                    } catch (Exception e) {
                        callback.onError(e);

                    }
                } else {
                    // A non-2xx status and a transport failure both report the same generic
                    // exception.
                    callback.onError(new Exception("get request failed"));
                }
            }
        });
    }

    @Override
    public void post(final HttpRequest httpRequest, final Map content, final HttpCallback<? extends HttpResponse> callback) {
        OkHttpClient client = new OkHttpClient();
        String json = JSON.toJSONString(content);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url(httpRequest.buildUrl())
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only exactly 200 counts as success, so 201 or 204 reports an error; the body is
                // not parsed.
                if (response.code() == 200) {
                    callback.onSuccess(null);
                } else {
                    callback.onError(new Exception("post request failed"));
                }
            }
        });
    }

}
