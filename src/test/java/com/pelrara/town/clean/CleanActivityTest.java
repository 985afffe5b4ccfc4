package com.pelrara.town.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.IPackageDataObserver;
import android.widget.TextView;

import com.pelrara.town.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CleanActivityTest.CacheClearRefused.class)
public class CleanActivityTest {

    /** A device refuses the hidden cache clearing to an app that is not a system app. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class CacheClearRefused extends ShadowApplicationPackageManager {
        @Implementation
        protected void freeStorageAndNotify(long size, IPackageDataObserver observer) {
            throw new SecurityException("android.permission.CLEAR_APP_CACHE");
        }
    }

    @Test
    public void theCleanAddsUpTheCachesAndItsResultShowsTheSpaceFreed() {
        Application app = RuntimeEnvironment.getApplication();
        CleanActivity clean = Robolectric.buildActivity(CleanActivity.class).setup().get();

        Intent result = shadowOf(clean).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("from", 0));
        long freed = result.getLongExtra("pass", 0);
        assertTrue(freed >= 10000 && freed < 60000);
        assertTrue(clean.isFinishing());

        ResultActivity page = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        assertEquals("已清理", ((TextView) page.findViewById(R.id.name_result)).getText().toString());
        assertEquals(freed / 1024 + "KB空间已经释放", ((TextView) page.findViewById(R.id.name_desc)).getText().toString());
    }
}
