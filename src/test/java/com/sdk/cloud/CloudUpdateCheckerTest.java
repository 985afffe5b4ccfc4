package com.sdk.cloud;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.sdk.AppState;
import com.sdk.http.ServerCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloudUpdateCheckerTest extends ServerCase {

    private SharedPreferences stored() {
        return context.getSharedPreferences("c_l_o_u_d", Context.MODE_PRIVATE);
    }

    @Test
    public void storesTheReleaseTheServerGives() throws Exception {
        server.release(7, "http://127.0.0.1/town-7.apk", "新版本");
        AppState.getCloudChecker().checkUpdate();
        await(() -> "新版本".equals(stored().getString("uploadTitle", null)));
        assertEquals(7, stored().getInt("newVersion", 0));
        assertEquals("http://127.0.0.1/town-7.apk", stored().getString("uploadUrl", null));
    }

    @Test
    public void errorAnswerLeavesTheStoredRelease() throws Exception {
        CloudPrefs.getInstance(context).saveNewVersion(3);
        // No release on the server yet: it answers 404.
        AppState.getCloudChecker().checkUpdate();
        settle();
        assertEquals(3, stored().getInt("newVersion", 0));
    }
}
