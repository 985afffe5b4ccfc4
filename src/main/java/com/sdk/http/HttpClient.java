/*
 * Abstracts HTTP GET and POST calls whose outcomes are reported through a ResponseCallback.
 */
package com.sdk.http;

import java.util.Map;

public interface HttpClient {

    void get(HttpRequest request, ResponseCallback<? extends HttpResponse> callback);

    void post(HttpRequest request, Map params, ResponseCallback<? extends HttpResponse> callback);
}
