package com.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    @Test
    public void firstLaunchIsTrueOnceThenFalse() {
        Context context = RuntimeEnvironment.getApplication();
        // the app's start has made the first launch
        assertFalse(PrefsHelper.isFirstLaunch(context));
        context.getSharedPreferences("app_info", Context.MODE_PRIVATE).edit().clear().commit();
        assertTrue(PrefsHelper.isFirstLaunch(context));
        assertFalse(PrefsHelper.isFirstLaunch(context));
    }
}
