/*
 * Registers the stored user id with a POST, guarded by a registered flag in AppPrefs that only the
 * success callback sets.
 */
package com.pelrara.town.service.rg;

import com.alibaba.fastjson.JSON;
import com.pelrara.town.util.AppPrefs;
import com.sdk.AppState;
import com.sdk.http.HttpResponse;
import com.sdk.http.ResponseCallback;

public class RgService {

    public static void requestRg() {

        // Once the registration is marked as done, this never sends again.
        if(AppPrefs.getInstance(AppState.getContext()).isRegistered()){
            return;
        }

        // Calls made while an earlier request is still pending each send, since the flag changes
        // only on success.
        RgRequest request = new RgRequest();
        request.setUserId(AppPrefs.getInstance(AppState.getContext()).getUserId());

        AppState.getHttpClient().post(request, request.getParams(),
                new ResponseCallback<HttpResponse>() {

                    @Override
                    protected void onSuccess(HttpResponse response) {
                        // A request that never reaches onSuccess leaves the flag unset, so the
                        // next call tries again.
                        AppPrefs.getInstance(AppState.getContext()).markRegistered();
                    }

                    @Override
                    protected HttpResponse parseResponse(String response) {
                        return JSON.parseObject(response,getType());
                    }


                });
    }
}
