package com.sdk.http;

import com.alibaba.fastjson.TypeReference;

/**
 * Extending TypeReference captures HttpResponseType from the subclass, so each subclass must fix
 * the type argument.
 */
public abstract class ResponseCallback<HttpResponseType extends HttpResponse> extends TypeReference<HttpResponseType> implements ICallback {

    /**
     * 将 网络请求结果 字符串 解析为 HttpResponseType
     *
     * @param responseText 网络请求结果字符串
     */
    protected abstract HttpResponseType parseResponse(String responseText);

    /**
     * 请求成功
     *
     * @param responseResult 解析后的 HttpResponseType
     */
    protected void onSuccess(HttpResponse responseResult) {
    }

    /**
     * 请求失败
     */
    protected void onError(Throwable error) {

    }

    /**
     * 处理 网络解析结果
     *
     * @param input 网络解析结果
     * @return 处理后的网络解析结果
     */
    protected String processBody(String input) {
        // By default the body passes through unchanged; it runs before parseResponse.
        return input;
    }
}
