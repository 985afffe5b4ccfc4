/*
 * Contract for GET requests and for POSTs whose Map body is sent as JSON, both reporting through
 * an HttpCallback.
 */
package com.sdk.http;

import java.util.Map;

public interface HttpManager {
    void get(HttpRequest httpRequest, HttpCallback<? extends HttpResponse>  callback);


    void post(HttpRequest httpRequest, Map content, HttpCallback<? extends HttpResponse> callback);
}
