package com.pelrara.town.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import android.view.View;
import android.widget.CheckBox;

import com.pelrara.town.R;
import com.pelrara.town.WebActivity;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.event.TotalGoldNumEvent;
import com.pelrara.town.helper.NumberHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstDialogTest extends PopupCase {

    @Test
    public void theGiftPaysItsCashThenFourTilesWithVideosThenShowsTheirTotal() throws Exception {
        new FirstDialog(host, host).showDialog();
        FirstDialog first = shown(FirstDialog.class);
        ((CheckBox) first.findViewById(R.id.cb_check)).setChecked(true);
        first.findViewById(R.id.iv_open).performClick();
        idle(1000);
        assertEquals(View.VISIBLE, first.findViewById(R.id.rl_get).getVisibility());
        // a new user's first draw
        assertEquals("1.08", text(first, R.id.tv_number));

        first.findViewById(R.id.tv_start).performClick();
        assertEquals(10800, (int) awaitEvent(TotalGoldNumEvent.class).getMoneyNum());
        assertEquals(0, HubDatabaseHelper.getInstance(context).getTodayFirstOpenApp());

        ClockDialog clock = shown(ClockDialog.class);
        for (int i = 0; i < 4; i++) {
            clock.findViewById(R.id.tv_get).performClick();
            awaitEvent(TotalGoldNumEvent.class);
        }
        assertEquals("收下奖励", text(clock, R.id.tv_get));
        assertEquals(4, HubDatabaseHelper.getInstance(context).getWatchVideo());

        clock.findViewById(R.id.tv_get).performClick();
        ResultDialog result = shown(ResultDialog.class);
        int tiles = HubDatabaseHelper.getInstance(context).totalGolNumdByType(6) - 10800;
        assertEquals(NumberHelper.getMoney(tiles) + "", text(result, R.id.tv_number));
        result.findViewById(R.id.tv_start).performClick();
        assertEquals(false, result.isShow());
    }

    @Test
    public void withoutTheAgreementTheBoxStaysShut() {
        new FirstDialog(host, host).showDialog();
        FirstDialog first = shown(FirstDialog.class);
        first.findViewById(R.id.iv_open).performClick();
        idle(1000);

        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, first.findViewById(R.id.rl_get).getVisibility());
    }

    @Test
    public void anOpenedTileTakesNoSecondTap() throws Exception {
        new ClockDialog(host).showDialog();
        ClockDialog clock = shown(ClockDialog.class);
        clock.findViewById(R.id.item_two).performClick();
        awaitEvent(TotalGoldNumEvent.class);
        clock.findViewById(R.id.item_two).performClick();
        settle();
        idle(100);

        assertEquals(1, HubDatabaseHelper.getInstance(context).getObtailnGoldTypeNum(6));
        // the next tap of the button opens the first tile still shut
        clock.findViewById(R.id.tv_get).performClick();
        awaitEvent(TotalGoldNumEvent.class);
        assertEquals(2, HubDatabaseHelper.getInstance(context).getObtailnGoldTypeNum(6));
        assertEquals(View.VISIBLE, clock.findViewById(R.id.item_one).findViewById(R.id.ln_reward).getVisibility());
    }

    @Test
    public void theAgreementOpensInTheWebPage() {
        new FirstDialog(host, host).showDialog();
        shown(FirstDialog.class).findViewById(R.id.tv_agreement).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertEquals("http://protocol8.app.example/", shadowOf((WebView) web.findViewById(R.id.webview_layout)).getLastLoadedUrl());
        web.findViewById(R.id.iv_back).performClick();
        // ButterKnife takes the next tap only once the main looper has run
        idle(0);
        assertTrue(web.isFinishing());
    }

    @Test
    public void theGiftTakesOneTap() throws Exception {
        new FirstDialog(host, host).showDialog();
        View start = shown(FirstDialog.class).findViewById(R.id.tv_start);
        start.performClick();
        start.performClick();
        settle();
        assertEquals(1, HubDatabaseHelper.getInstance(context).getObtailnGoldTypeNum(6));
    }

    @Test
    public void withNoAdATileAsksEachSourceOnce() throws Exception {
        noAds();
        new ClockDialog(host).showDialog();
        shown(ClockDialog.class).findViewById(R.id.item_one).performClick();
        runTasks(20);
        // one "loading" for each of the three sources
        assertEquals(3, ShadowToast.shownToastCount());
    }
}
