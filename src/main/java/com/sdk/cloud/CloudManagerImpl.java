/*
 * Fetches cloud update settings with a GET through the SDK's HTTP manager, parses the body into a
 * CloudResponse, and stores the first list item's version, URL and title in CloudSharedPref.
 * Callbacks other than onSuccess do nothing.
 */
package com.sdk.cloud;

import com.alibaba.fastjson.JSON;
import com.sdk.AppState;
import com.sdk.Sdk;
import com.sdk.http.HttpCallback;
import com.sdk.http.HttpRequest;
import com.sdk.http.HttpResponse;

public class CloudManagerImpl implements CloudManager {

    @Override
    public void updateCloud() {
        HttpRequest request = new HttpRequest() {
            @Override
            public String buildUrl() {
                return baseUrl + "/cloudlous";
            }
        };

        Sdk.http().get(request, new HttpCallback<CloudResponse>() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response instanceof CloudResponse) {
                    try {
                        // Only the first entry is used. An empty or null list, or an entry that is
                        // not a CloudItem, throws here and is caught below, so the stored values
                        // stay unchanged.
                        CloudItem item = (CloudItem) ((CloudResponse) response).getData().getList().get(0);
                        storeCloud(item);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public CloudResponse parse(String s) {

                // getType comes from fastjson's TypeReference and yields CloudResponse, the class
                // this anonymous callback was declared with.
                return JSON.parseObject(s, getType());
            }
        });
    }

    private void storeCloud(CloudItem item) {
        CloudSharedPref.getInstance(AppState.getContext()).setNewVersion(item.getNewVersion());
        CloudSharedPref.getInstance(AppState.getContext()).setUploadUrl(item.getUpgrade_url());
        CloudSharedPref.getInstance(AppState.getContext()).setUploadTitle(item.getUpgradeTitle());
    }

}
