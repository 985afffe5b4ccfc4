/*
 * Asks the server for the device's gms action with a GET keyed by the stored user id, then folds
 * that action into the device warning state persisted in AppPrefs.
 */
package com.pelrara.town.service.gms;

import com.alibaba.fastjson.JSON;
import com.pelrara.town.util.AppPrefs;
import com.sdk.AppState;
import com.sdk.http.HttpResponse;
import com.sdk.http.ResponseCallback;

public class GmsService {

    public static void sendGmsRequest() {
        GmsRequest request = new GmsRequest();
        request.setUserId(AppPrefs.getInstance(AppState.getContext()).getUserId());

        AppState.getHttpClient().get(request, new ResponseCallback<GmsResponse>() {
            @Override
            protected GmsResponse parseResponse(String response) {
                return parseGmsResponse(response);
            }

            @Override
            protected void onSuccess(HttpResponse response) {
                // Replies of any other type, or null, are ignored.
                if (response instanceof GmsResponse) {
                    GmsResponse gmsResponse = (GmsResponse) response;
                    // Action 2 overwrites whatever is stored. Example: with 1 stored, a reply of 3
                    // keeps 1 and a reply of 2 stores 2; a later reply of 3 then keeps 2, because
                    // 2 is above 0.
                    if(gmsResponse.getData().getAction() == 2 ){
                        AppPrefs.getInstance(AppState.getContext()).setDeviceWarningState(gmsResponse.getData().getAction());
                        return;
                    }
                    // Any other action is stored only while the state is still 0 or unset (-1), so
                    // the first non-zero state stays until an action 2 arrives.
                    if(AppPrefs.getInstance(AppState.getContext()).getDeviceWarningState()<=0) {
                        AppPrefs.getInstance(AppState.getContext()).setDeviceWarningState(gmsResponse.getData().getAction());
                    }
                }
            }

            // Parses with fastjson into the callback's declared type, GmsResponse.
            protected GmsResponse parseGmsResponse(String response) {
                return JSON.parseObject(response, getType());
            }
        });
    }
}
