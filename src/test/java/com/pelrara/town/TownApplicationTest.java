package com.pelrara.town;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TownApplicationTest {

    @Test
    public void anUncaughtExceptionGoesOnToTheHandlerInPlaceBeforeTheStart() {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        final Throwable[] reported = new Throwable[1];
        // the crash reporter's handler, in place when the app starts
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> reported[0] = e);
        try {
            ((TownApplication) RuntimeEnvironment.getApplication()).onCreate();
            RuntimeException crash = new RuntimeException("crash");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, reported[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
