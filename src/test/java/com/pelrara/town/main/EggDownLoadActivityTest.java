package com.pelrara.town.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelrara.town.R;
import com.pelrara.town.service.DefaultDownLoadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EggDownLoadActivityTest extends ScreenCase {

    @Test
    public void downloadStartsTheDownloadServiceForTheApp() {
        EggDownLoadActivity egg = Robolectric.buildActivity(EggDownLoadActivity.class).setup().get();
        // forget the keep-alive service that the app's start has started
        shadowOf(egg).clearStartedServices();
        tap(egg.findViewById(R.id.tv_download));

        Intent service = shadowOf(egg).getNextStartedService();
        assertEquals(DefaultDownLoadService.class.getName(), service.getComponent().getClassName());
        assertEquals("蛋多多.apk", service.getStringExtra("file_name"));
        assertEquals("https://ad.toutiao.com/advertiser_package/dl/EGG_APP_PACKAGE_ID", service.getStringExtra("url"));
        assertTrue(service.getBooleanExtra("auto_install", false));

        tap(egg.findViewById(R.id.iv_back));
        assertTrue(egg.isFinishing());
    }
}
