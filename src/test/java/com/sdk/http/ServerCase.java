package com.sdk.http;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelrara.server.TownServer;
import com.pelrara.town.util.AppPrefs;
import com.sdk.cloud.CloudPrefs;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Starts the replacement server on 127.0.0.1 and points the app's base address at it. The prefs
 * singletons keep the context they were first given, so each test hands them its own.
 */
public abstract class ServerCase {

    protected TownServer server;
    protected Context context;
    protected String userId;

    @Before
    public void startServer() throws Exception {
        server = new TownServer();
        HttpRequest.baseUrl = server.url();
        context = RuntimeEnvironment.getApplication();
        for (Class<?> singleton : new Class<?>[]{AppPrefs.class, CloudPrefs.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        userId = AppPrefs.getInstance(context).getUserId();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Callbacks run on the client's threads: waits up to 5 s for what they do. */
    protected static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!done.call() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    /** Gives a request that must change nothing the time to finish. */
    protected static void settle() throws InterruptedException {
        Thread.sleep(500);
    }
}
