package com.sdk.http;

/**
 * 网络请求结果, fastjson 解析的基类
 */
public class HttpResponse {
}
