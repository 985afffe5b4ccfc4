/*
 * Holds a wd request's user id, mode, action and openId and turns them into parameters; buildUrl
 * adds /api/wd to the inherited baseUrl.
 */
package com.pelrara.town.service.wd;

import com.sdk.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

public class WdRequest extends HttpRequest {

    private String userId;

    private int mode;

    private int action;

    private String openId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setM(int mode) {
        this.mode = mode;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public Map<String, String> getParams() {
        // Builds a new map on each call; mode is sent under the key m, and unset fields give null
        // or 0.
        Map params = new HashMap<>();
        params.put("userId", userId);
        params.put("m", mode);
        params.put("action", action);
        params.put("openId", openId);
        return params;
    }

    @Override
    public String buildUrl() {
        return baseUrl + "/api/wd";
    }
}
