/*
 * Posts a login carrying the stored user id with the given openId and wxname; the reply is parsed
 * with fastjson and then dropped, so a success stores nothing.
 */
package com.pelrara.town.service.login;

import com.alibaba.fastjson.JSON;
import com.pelrara.town.util.AppPrefs;
import com.sdk.AppState;
import com.sdk.http.HttpResponse;
import com.sdk.http.ResponseCallback;

public class LoginService {

    public static void login(String openId, String wxname) {
        LoginRequest request = new LoginRequest();
        request.setUserId(AppPrefs.getInstance(AppState.getContext()).getUserId());
        request.setOpenId(openId);
        request.setWxname(wxname);

        AppState.getHttpClient().post(request, request.getParams(),
                new ResponseCallback<HttpResponse>() {
                    @Override
                    protected HttpResponse parseResponse(String response) {
                        return JSON.parseObject(response, getType());
                    }

                    // Nothing is stored or signalled here, so callers get no result from login.
                    @Override
                    protected void onSuccess(HttpResponse response) {

                    }
                });

    }
}
