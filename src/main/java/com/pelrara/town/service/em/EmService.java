/*
 * Sends one em report per call: it fills an EmRequest with the stored user id, the given mode,
 * action 0 and a local timestamp, then posts the request's parameters, and the parsed reply is not
 * used.
 */
package com.pelrara.town.service.em;

import com.alibaba.fastjson.JSON;
import com.pelrara.town.util.AppPrefs;
import com.sdk.AppState;
import com.sdk.http.HttpResponse;
import com.sdk.http.ResponseCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EmService {

    public static void sendReport(int mode) {
        EmRequest request = new EmRequest();
        request.setUserId(AppPrefs.getInstance(AppState.getContext()).getUserId());
        request.setM(mode);
        request.setAction(0);
        request.setTime(currentTimestamp());

        AppState.getHttpClient().post(request, request.getParams(),
                new ResponseCallback<HttpResponse>() {
                    @Override
                    protected HttpResponse parseResponse(String response) {
                        // fastjson maps the body onto the callback's declared type, HttpResponse
                        // here.
                        return JSON.parseObject(response, getType());
                    }

                    @Override
                    protected void onSuccess(HttpResponse response) {

                    }
                });
    }

    private static String currentTimestamp() {
        // Uses the default time zone; a new formatter per call avoids sharing a SimpleDateFormat,
        // which is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return sdf.format(new Date(System.currentTimeMillis()));
    }
}
