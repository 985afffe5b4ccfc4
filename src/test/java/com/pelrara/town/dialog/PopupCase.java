package com.pelrara.town.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ad.lib.AdManager;
import com.ad.lib.tt.config.TTAdManagerHolder;
import com.pelrara.town.dao.DataCase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The popups in a plain host activity, with the ad layer that TownApplication sets up.
 */
public abstract class PopupCase extends DataCase {

    protected FragmentActivity host;

    @Before
    public void startHost() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The popup on screen now, as the type given. */
    protected static <T> T shown(Class<T> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return type.cast(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Lets the main looper's clock (animations, countdowns) run on. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** No ad source loads, as with no network; the next test's TownApplication starts them again. */
    protected static void noAds() throws Exception {
        AdManager.getInstance().setTecentAppId(null);
        forget("com.tmsdk.TMSDKContext", "sContext");
        forget("com.bytedance.sdk.openadsdk.TTAdSdk", "manager");
        java.lang.reflect.Field init = TTAdManagerHolder.class.getDeclaredField("sInit");
        init.setAccessible(true);
        init.setBoolean(null, false);
    }

    /** Runs at most n tasks of the main looper, for a chain of requests that might not end. */
    protected static void runTasks(int n) {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    protected static String text(android.view.View popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }
}
