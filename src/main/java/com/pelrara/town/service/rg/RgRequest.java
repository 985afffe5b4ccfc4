package com.pelrara.town.service.rg;

import com.sdk.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the rg endpoint: registers the device under its user id.
 */
public class RgRequest extends HttpRequest {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        return params;
    }

    @Override
    public String buildUrl() {
        return baseUrl + "/api/rg";
    }
}
