package com.pelrara.town.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.pelrara.town.dao.DataCase;
import com.pelrara.town.dialog.GetRewardDialog;
import com.sdk.AppState;

import org.junit.After;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * A tab is hosted in a plain activity as TabMainActivity hosts it, with the ads that
 * TownApplication sets up; AppState.enabled (no ads on screens) is back at its default after
 * each test.
 */
public abstract class ScreenCase extends DataCase {

    protected FragmentActivity host;

    @After
    public void adsBackToDefault() {
        AppState.enabled = true;
        // ButterKnife's click debounce is let go on the main looper: let it go before the next test
        idle();
    }

    protected <T extends Fragment> T show(T fragment) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The reward dialog on top in the given screen's fragments. */
    protected static GetRewardDialog rewardDialog(FragmentActivity activity) {
        return (GetRewardDialog) activity.getSupportFragmentManager().findFragmentByTag("SETTING");
    }

    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps a view of the reward dialog on top. */
    protected static void tapDialog(FragmentActivity activity, int id) {
        tap(rewardDialog(activity).getView().findViewById(id));
    }
}
