package com.pelrara.town.service.gms;

import android.net.Uri;

import com.sdk.http.HttpRequest;

/**
 * GET request for the gms endpoint; the user id goes in the query.
 */
public class GmsRequest extends HttpRequest {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String buildUrl() {
        return baseUrl + "/api/gms?userId=" + Uri.encode(userId);
    }
}
