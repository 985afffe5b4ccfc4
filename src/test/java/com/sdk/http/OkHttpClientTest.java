package com.sdk.http;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class OkHttpClientTest extends ServerCase {

    @Test
    public void aPostTheServerRefusesIsReportedAsAnError() throws Exception {
        final List<Throwable> errors = new CopyOnWriteArrayList<>();
        // a registration without a user id: the server answers 400
        HttpRequest noUser = new HttpRequest() {
            @Override
            public String buildUrl() {
                return baseUrl + "/api/rg";
            }
        };
        new OkHttpClient().post(noUser, new HashMap(), new ResponseCallback<HttpResponse>() {
            @Override
            protected HttpResponse parseResponse(String text) {
                return null;
            }

            @Override
            protected void onError(Throwable error) {
                errors.add(error);
            }
        });
        new HttpManagerImpl().post(noUser, new HashMap(), new HttpCallback<HttpResponse>() {
            @Override
            protected HttpResponse parse(String content) {
                return null;
            }

            @Override
            protected void onError(Throwable error) {
                errors.add(error);
            }
        });
        await(() -> errors.size() == 2);
    }
}
