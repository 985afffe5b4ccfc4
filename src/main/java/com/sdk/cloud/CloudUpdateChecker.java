/*
 * Fetches update information with a GET to the "/cloudlous" path under the request's base URL and
 * parses the JSON body with fastjson. It then stores the first list item's version, upgrade URL
 * and title through CloudPrefs. Failures stay silent, because errors are ignored and any exception
 * while reading the item is dropped.
 */
package com.sdk.cloud;

import com.alibaba.fastjson.JSON;
import com.sdk.AppState;
import com.sdk.http.HttpRequest;
import com.sdk.http.HttpResponse;
import com.sdk.http.ResponseCallback;

public class CloudUpdateChecker implements UpdateChecker {

    @Override
    public void checkUpdate() {
        HttpRequest request = new HttpRequest() {
            @Override
            public String buildUrl() {
                return baseUrl + "/cloudlous";
            }
        };
        ResponseCallback<CloudResponse> callback = new ResponseCallback<CloudResponse>() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (!(response instanceof CloudResponse)) {
                    return;
                }
                try {
                    // An empty list makes get(0) throw, and the catch below absorbs it, leaving
                    // the stored values unchanged.
                    CloudItem item = ((CloudResponse) response).getData().getList().get(0);
                    applyUpdate(item);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public CloudResponse parseResponse(String httpBody) {
                return parseBody(httpBody);
            }

            public CloudResponse parseBody(String httpBody) {
                // The target class passed to fastjson comes from ResponseCallback's getType.
                return JSON.parseObject(httpBody, getType());
            }
        };
        AppState.getHttpClient().get(request, callback);
    }

    private void applyUpdate(CloudItem item) {
        // AppState.setContext must have run first, since CloudPrefs reads its preferences from
        // that context.
        CloudPrefs.getInstance(AppState.getContext()).saveNewVersion(item.getNewVersion());
        CloudPrefs.getInstance(AppState.getContext()).saveUploadUrl(item.getUpgrade_url());
        CloudPrefs.getInstance(AppState.getContext()).saveUploadTitle(item.getUpgradeTitle());
    }
}
