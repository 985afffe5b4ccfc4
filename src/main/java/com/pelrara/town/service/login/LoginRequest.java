package com.pelrara.town.service.login;

import com.sdk.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the login endpoint. It carries userId, openId and wxname as parameters.
 */
public class LoginRequest extends HttpRequest {

    private String userId;

    private String openId;

    private String wxname;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setWxname(String wxname) {
        this.wxname = wxname;
    }

    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("openId", openId);
        params.put("wxname", wxname);
        return params;
    }

    @Override
    public String buildUrl() {
        return baseUrl + "/api/login";
    }
}
