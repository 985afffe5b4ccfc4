/*
 * Base for HttpManager callbacks: subclasses must implement parse, may override the empty hooks,
 * and inherit getType from TypeReference to name their concrete response class.
 */
package com.sdk.http;

import com.alibaba.fastjson.TypeReference;

public abstract class HttpCallback<HttpResponseType extends HttpResponse> extends TypeReference<HttpResponseType> implements ICallback {

    protected void onStarted() {

    }

    protected void onSuccess(HttpResponse httpResponse) {

    }

    protected void onError(Throwable throwable) {

    }

    protected void onFinished() {

    }

    protected String decodeResponse(String code) {
        //对返回内容进行解码
        return code;
    }

    protected abstract HttpResponseType parse(String content);

}
