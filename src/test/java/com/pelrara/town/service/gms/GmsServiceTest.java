package com.pelrara.town.service.gms;

import static org.junit.Assert.assertEquals;

import com.pelrara.town.util.AppPrefs;
import com.sdk.http.ServerCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GmsServiceTest extends ServerCase {

    @Test
    public void storesTheWarningTheServerAnswers() throws Exception {
        server.warn(userId, 2);
        GmsService.sendGmsRequest();
        await(() -> AppPrefs.getInstance(context).getDeviceWarningState() == 2);
    }

    @Test
    public void aFreshInstallStoresTheFirstAction() throws Exception {
        server.warn(userId, 1);
        GmsService.sendGmsRequest();
        await(() -> AppPrefs.getInstance(context).getDeviceWarningState() == 1);
    }

    @Test
    public void anotherActionIsStoredOnlyOverState0() throws Exception {
        AppPrefs prefs = AppPrefs.getInstance(context);
        prefs.setDeviceWarningState(0);
        server.warn(userId, 1);
        GmsService.sendGmsRequest();
        await(() -> prefs.getDeviceWarningState() == 1);
        server.warn(userId, 0);
        GmsService.sendGmsRequest();
        settle();
        assertEquals(1, prefs.getDeviceWarningState());
    }

    @Test
    public void serverDownLeavesTheState() throws Exception {
        AppPrefs.getInstance(context).setDeviceWarningState(1);
        server.stop();
        GmsService.sendGmsRequest();
        settle();
        assertEquals(1, AppPrefs.getInstance(context).getDeviceWarningState());
    }
}
