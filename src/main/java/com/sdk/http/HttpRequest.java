package com.sdk.http;

import java.util.Map;

/**
 * 网络请求: 子类给出地址, 需要时给出请求头
 */
public abstract class HttpRequest {

    public abstract String buildUrl();

    public Map<String, String> headers() {
        return null;
    }
}
