package com.pelrara.town.service.login;

import static org.junit.Assert.assertEquals;

import com.sdk.http.ServerCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest extends ServerCase {

    @Test
    public void serverGetsOpenIdAndName() throws Exception {
        LoginService.login("o-123", "小镇");
        await(() -> server.login(userId) != null);
        assertEquals("o-123", server.login(userId).getString("openId"));
        assertEquals("小镇", server.login(userId).getString("wxname"));
    }
}
