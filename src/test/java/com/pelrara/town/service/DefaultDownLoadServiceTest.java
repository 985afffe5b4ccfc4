package com.pelrara.town.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DefaultDownLoadServiceTest {

    private static final byte[] APK = "not really an apk".getBytes();
    private HttpServer files;
    private Application app;

    @Before
    public void serveAnApk() throws Exception {
        app = RuntimeEnvironment.getApplication();
        files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, APK.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(APK);
            }
        });
        files.start();
    }

    @After
    public void stop() {
        files.stop(0);
    }

    private ServiceController<DefaultDownLoadService> download(String path, boolean install) throws Exception {
        Intent intent = new Intent(app, DefaultDownLoadService.class);
        intent.putExtra("file_name", "蛋多多.apk");
        intent.putExtra("url", "http://127.0.0.1:" + files.getAddress().getPort() + path);
        intent.putExtra("auto_install", install);
        ServiceController<DefaultDownLoadService> service = Robolectric.buildService(DefaultDownLoadService.class, intent).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(service.get()).isStoppedBySelf() == false && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        return service;
    }

    private File downloaded() {
        return new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "蛋多多.apk");
    }

    @Test
    public void theDownloadedApkIsHandedToTheInstaller() throws Exception {
        download("/app.apk", true);

        assertEquals(new String(APK), new String(Files.readAllBytes(downloaded().toPath())));
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content://com.pelrara.town.fileprovider/downloads/%E8%9B%8B%E5%A4%9A%E5%A4%9A.apk", installer.getData().toString());
    }

    @Test
    public void withoutAutoInstallTheApkIsOnlyKept() throws Exception {
        download("/app.apk", false);

        assertTrue(downloaded().exists());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aFailedDownloadLeavesNoFile() throws Exception {
        download("/missing.apk", true);

        assertFalse(downloaded().exists());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
