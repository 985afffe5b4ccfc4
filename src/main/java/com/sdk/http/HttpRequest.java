package com.sdk.http;

import java.util.Map;

/**
 * 网络请求: 子类给出地址, 需要时给出请求头
 */
public abstract class HttpRequest {

    /**
     * 服务器地址: 默认为代码给出的地址; 系统属性 town.server 或直接赋值可改为别的地址
     * (测试和启动时指向本机的替代服务器)
     */
    public static String baseUrl = System.getProperty("town.server", "http://203.0.113.10");

    public abstract String buildUrl();

    public Map<String, String> headers() {
        return null;
    }
}
