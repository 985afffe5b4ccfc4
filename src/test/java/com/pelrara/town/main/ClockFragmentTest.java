package com.pelrara.town.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.pelrara.town.DataBean.StatsBean;
import com.pelrara.town.R;
import com.pelrara.town.TownDataStore;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.sdk.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ClockFragmentTest extends ScreenCase {

    private TownDataStore coins() {
        return TownDataStore.getInstance(context);
    }

    private HubDatabaseHelper store() {
        return HubDatabaseHelper.getInstance(context);
    }

    /** The envelopes as stored (the screen holds the store's own copy). */
    private StatsBean saved() {
        return otherSession().getRedEnvelopesDao().queryBuilder().unique();
    }

    private static void tapItem(ClockFragment clock, int grid, int position) {
        GridView view = clock.getView().findViewById(grid);
        view.performItemClick(null, position, position);
        idle();
    }

    private static String cell(ClockFragment clock, int gridId, int textId, int position) {
        GridView grid = clock.getView().findViewById(gridId);
        View cell = grid.getAdapter().getView(position, null, grid);
        return ((TextView) cell.findViewById(textId)).getText().toString();
    }

    private static String cell(ClockFragment clock, int position) {
        return cell(clock, R.id.gv_sign, R.id.tv_number, position);
    }

    @Test
    public void anOpenedRedEnvelopePaysAndItsCountdownStartsAgain() {
        ClockFragment clock = show(new ClockFragment());
        tapItem(clock, R.id.gv_red_envelopes, 0);
        tapDialog(host, R.id.tv_right);

        int paid = coins().getIconNumber();
        assertTrue(paid >= 1 && paid <= 5);
        // the countdown is back at 5 minutes (less the seconds already ticked), saved, and ticks on
        StatsBean saved = saved();
        assertTrue(saved.getStatB() > 290 && saved.getStatB() <= 300);
        assertEquals(1, saved.getStatE());
        later(1);
        assertEquals(saved.getStatB() - 1, saved().getStatB());
        assertTrue(cell(clock, R.id.gv_red_envelopes, R.id.tv_clock, 0).startsWith("00:04:"));
        assertEquals("拆红包", cell(clock, R.id.gv_red_envelopes, R.id.tv_clock, 1));
        rewardDialog(host).dismissSelf();
        idle();
        tapItem(clock, R.id.gv_red_envelopes, 0);
        assertNull(rewardDialog(host));
        assertEquals(paid, coins().getIconNumber());
    }

    @Test
    public void aLongEnvelopeSavesItsResetAfterTheVideo() {
        ClockFragment clock = show(new ClockFragment());
        tapItem(clock, R.id.gv_red_envelopes, 4);
        tapDialog(host, R.id.tv_right);

        int paid = coins().getIconNumber();
        assertTrue(paid >= 5 && paid <= 100);
        assertTrue(saved().getStatR() > 10790 && saved().getStatR() <= 10800);
        assertEquals(1, saved().getStatU());
    }

    @Test
    public void signingTheNextDayPaysItsCoinsAndMarksOnlyThatDay() {
        ClockFragment clock = show(new ClockFragment());
        tapItem(clock, R.id.gv_sign, 0);
        tapDialog(host, R.id.tv_right);

        assertEquals(100, coins().getIconNumber());
        assertEquals(1, coins().getSignCount());
        assertTrue(store().getSignByDay());
        assertEquals("已签到1天", ((TextView) clock.getView().findViewById(R.id.tv_sign_day)).getText().toString());
        assertEquals("已领取", cell(clock, 0));
        assertEquals("200", cell(clock, 1));
    }

    @Test
    public void aSecondSignOnTheSameDayIsRefused() {
        ClockFragment clock = show(new ClockFragment());
        coins().advanceSign();
        store().setSignByDay(true);
        tapItem(clock, R.id.gv_sign, 1);

        assertNull(rewardDialog(host));
        assertEquals(0, coins().getIconNumber());
        assertEquals(1, coins().getSignCount());
        assertEquals("已领取", cell(clock, 0));
        assertEquals("200", cell(clock, 1));
    }

    @Test
    public void theSignGridKeepsItsDaysWhenGivenItsOwnList() {
        SignDayAdapter days = new SignDayAdapter(context);
        days.setData(Arrays.asList(100, 200));
        days.setData(days.getData());
        assertEquals(2, days.getCount());
    }

    @Test
    public void withAdsOnANativeAdFillsItsContainer() {
        AppState.enabled = false;
        ClockFragment clock = show(new ClockFragment());
        ViewGroup ad = clock.getView().findViewById(R.id.container);

        assertEquals(1, ad.getChildCount());
        assertFalse(ad.getVisibility() == View.GONE);
    }

    @Test
    public void noAdIsAskedAgainOnceAndALateAdIsLeftOutOfAGoneView() {
        AppState.enabled = false;
        ClockFragment clock = show(new ClockFragment());
        ViewGroup ad = clock.getView().findViewById(R.id.container);
        clock.onNoAD(new AdError(5004, "no ad"));
        View first = ad.getChildAt(0);
        clock.onNoAD(new AdError(5004, "no ad"));
        assertSame(first, ad.getChildAt(0));

        host.getSupportFragmentManager().beginTransaction().remove(clock).commitNow();
        clock.onADLoaded(Collections.singletonList((NativeExpressADView) first));
    }
}
