package com.pelrara.town.service.em;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.sdk.http.ServerCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmServiceTest extends ServerCase {

    @Test
    public void serverHoldsTheReportUnderTheUser() throws Exception {
        EmService.sendReport(1234);
        await(() -> server.reports(userId).size() == 1);
        JSONObject report = server.reports(userId).get(0);
        assertEquals(1234, report.getIntValue("m"));
        assertEquals(0, report.getIntValue("action"));
    }
}
