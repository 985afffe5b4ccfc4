package com.pelrara.town.service.rg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelrara.town.util.AppPrefs;
import com.sdk.http.ServerCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RgServiceTest extends ServerCase {

    @Test
    public void marksTheDeviceOnceAndSendsNoMore() throws Exception {
        RgService.requestRg();
        await(() -> AppPrefs.getInstance(context).isRegistered());
        RgService.requestRg();
        settle();
        assertEquals(1, server.registrations(userId));
    }

    @Test
    public void serverDownLeavesTheDeviceUnmarked() throws Exception {
        server.stop();
        RgService.requestRg();
        settle();
        assertFalse(AppPrefs.getInstance(context).isRegistered());
    }
}
