/*
 * Sends HTTP requests through OkHttp and reports outcomes to a ResponseCallback on background
 * threads. GET runs a blocking call on a small private pool and feeds the body through
 * processBody, parseResponse, then onSuccess, routing failures to onError. POST sends the params
 * map as fastjson JSON via OkHttp's own async dispatcher.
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
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpClient implements HttpClient {

    /**
     * No core threads, at most five, one-second idle timeout; tasks queue first, so a second
     * thread starts only when 100 GETs wait, and overflow beyond that makes get throw.
     */
    private ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 5, TimeUnit.SECONDS.toSeconds(1), TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(100));

    @Override
    public void get(HttpRequest request, ResponseCallback<? extends HttpResponse> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A fresh OkHttp client per GET; nothing is shared between requests.
                okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
                Map<String, String> headers = new HashMap<>();
                if (request.headers() != null && request.headers().size() > 0) {
                    headers.putAll(request.headers());
                }
                Request.Builder okHttpRequestBuilder = new Request.Builder();
                for (String key : headers.keySet()) {
                    okHttpRequestBuilder.addHeader(key, headers.get(key));
                }
                Request okHttpRequest = okHttpRequestBuilder
                        .url(request.buildUrl())
                        .get()
                        .build();
                Response okHttpResponse = null;
                try {
                    // Blocks the pool thread; an IOException is only printed, leaving the response
                    // null for the check below.
                    okHttpResponse = okHttpClient.newCall(okHttpRequest).execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Non-2xx statuses land here too, dropping status and body.
                if (okHttpResponse == null || !okHttpResponse.isSuccessful()) {
                    callback.onError(new Exception("get request failed"));
                } else {
                    // do parse
                    try {
                        String responseBody = okHttpResponse.body().string();
                        responseBody = callback.processBody(responseBody);
                        callback.onSuccess(callback.parseResponse(responseBody));
                    } catch (Exception e) {
                        // Also catches exceptions thrown by onSuccess itself, so a failing success
                        // handler triggers onError as well.
                        callback.onError(e);
                    }
                }
            }
        });

    }

    @Override
    public void post(HttpRequest request, Map params, final ResponseCallback<? extends HttpResponse> callback) {
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
        String jsonParams = JSON.toJSONString(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams);
        // Request headers are not applied here, unlike in get.
        Request okHttpRequest = new Request.Builder()
                .url(request.buildUrl())
                .post(requestBody)
                .build();

        okHttpClient.newCall(okHttpRequest)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Only exactly 200 counts as success; a 201 or 204 goes to onError,
                        // whereas get accepts any 2xx.
                        if (response.code() == 200) {
                            // The body is never read, so processBody and parseResponse are skipped
                            // and onSuccess always receives null.
                            callback.onSuccess(null);
                        } else {
                            callback.onError(new Exception("post request failed"));
                        }
                    }
                });
    }
}
