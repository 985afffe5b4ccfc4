package com.sdk.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.http.ServerCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class HttpInterceptorTest extends ServerCase {

    @Test
    public void passesTheReplyOnButKeepsItOutOfTheLog() throws Exception {
        server.release(7, "http://127.0.0.1/town-7.apk", "新版本");
        String reply = new OkHttpClient.Builder().addInterceptor(new HttpInterceptor()).build()
                .newCall(new Request.Builder().url(server.url() + "/cloudlous").build())
                .execute().body().string();

        assertTrue(reply.contains("新版本"));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg.contains("新版本"));
        }
    }
}
