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
        assertTrue(PrefsHelper.isFirstLaunch(context));
        assertFalse(PrefsHelper.isFirstLaunch(context));
    }
}
