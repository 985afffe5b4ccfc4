/*
 * Holds the values of an em report and turns them into request parameters; buildUrl adds /api/em
 * to the baseUrl inherited from HttpRequest.
 */
package com.pelrara.town.service.em;

import com.sdk.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

public class EmRequest extends HttpRequest {

    private int mode;

    private int action;

    private String time;

    private String userId;

    public Map<String, String> getParams() {
        // Builds a new map on each call with four keys; mode is sent under the key m, and unset
        // fields give null or 0.
        Map params = new HashMap<>();
        params.put("userId", userId);
        params.put("m", mode);
        params.put("action", action);
        params.put("time", time);
        return params;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String buildUrl() {
        return baseUrl + "/api/em";
    }
}
