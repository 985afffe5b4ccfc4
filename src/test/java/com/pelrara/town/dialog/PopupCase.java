package com.pelrara.town.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.TextView;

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

    protected static String text(android.view.View popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }
}
