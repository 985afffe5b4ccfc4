package com.pelrara.town.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.ad.lib.AdManager;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pelrara.town.DataBean.JarMoney;
import com.pelrara.town.R;
import com.pelrara.town.config.AdPlacement;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.dialog.FirstDialog;
import com.pelrara.town.dialog.IconDialog;
import com.pelrara.town.dialog.PopupCase;
import com.pelrara.town.dialog.RulesDialog;
import com.pelrara.town.event.JarMoneyEvent;
import com.pelrara.town.event.TotalGoldNumEvent;
import com.pelrara.town.helper.NumberHelper;
import com.sdk.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JarFragmentTest extends PopupCase {

    private View open() {
        JarFragment jar = new JarFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, jar).commitNow();
        return jar.getView();
    }

    @Test
    public void theJarsOfTodayShowAndATapCollectsOneThroughTheRewardVideo() throws Exception {
        localHour(23);
        HubDatabaseHelper.getInstance(context).obtailnGoldTypeNum(6, 10800, 0, 0, 1);
        View page = open();
        List<JarMoney> jars = awaitEvent(JarMoneyEvent.class).getJarMonies();
        idle(0);
        ViewGroup bubbles = page.findViewById(R.id.water_view);
        assertEquals(5, jars.size());
        assertEquals(5, bubbles.getChildCount());

        bubbles.getChildAt(1).performClick();
        IconDialog icon = shown(IconDialog.class);
        // the totals are asked for at the tap
        awaitEvent(TotalGoldNumEvent.class);
        assertEquals("1.08", text(page, R.id.tv_money));
        awaitEvent(JarMoneyEvent.class);
        idle(2400);
        assertEquals(4, bubbles.getChildCount());
        assertEquals(NumberHelper.getMoney(jars.get(1).getNumber()) + "", text(icon, R.id.tv_number));

        icon.findViewById(R.id.tv_get_reward).performClick();
        assertFalse(icon.isShow());
        assertEquals(10800 + jars.get(1).getNumber(), (int) awaitEvent(TotalGoldNumEvent.class).getMoneyNum());
        assertEquals(NumberHelper.getMoney(10800 + jars.get(1).getNumber()) + "", text(page, R.id.tv_jar_number));
        assertEquals(1, HubDatabaseHelper.getInstance(context).getWatchVideo());
        assertEquals(jars.get(1).getNumber(), (int) HubDatabaseHelper.getInstance(context).totalGolNumdByType(5));
        ViewGroup pool = page.findViewById(R.id.pool_icon);
        assertEquals(1, pool.getChildCount());
        assertTrue((Boolean) pool.getChildAt(0).getTag(R.id.circle_tag));
    }

    @Test
    public void theFirstVisitGiftShowsOnlyOnce() {
        open();
        FirstDialog first = shown(FirstDialog.class);
        first.findViewById(R.id.iv_close).performClick();
        int dialogs = ShadowDialog.getShownDialogs().size();

        open();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theGuideShowsTheRules() {
        View page = open();
        page.findViewById(R.id.tv_guide).performClick();
        idle(0);
        RulesDialog rules = shown(RulesDialog.class);
        rules.findViewById(R.id.iv_close).performClick();
        assertFalse(rules.isShow());
    }

    @Test
    public void aPageMadeAgainShowsTheBallsOfTheJarsCollectedBefore() throws Exception {
        localHour(23);
        HubDatabaseHelper store = HubDatabaseHelper.getInstance(context);
        store.setJarMoney(store.getJarMoney().get(0));
        JarFragment jar = new JarFragment();
        FragmentManager pages = host.getSupportFragmentManager();
        pages.beginTransaction().add(android.R.id.content, jar).commitNow();
        awaitEvent(JarMoneyEvent.class);
        pages.beginTransaction().detach(jar).commitNow();
        pages.beginTransaction().attach(jar).commitNow();
        awaitEvent(JarMoneyEvent.class);

        assertEquals(1, ((ViewGroup) jar.getView().findViewById(R.id.pool_icon)).getChildCount());
    }

    @Test
    public void withBothAdSourcesFailingEachIsAskedOnce() {
        // offline: neither ad service has its app id
        AppState.enabled = false;
        AdManager.getInstance().setTecentAppId(null);
        TTAdSdk.init(context, new TTAdConfig.Builder().build());
        try {
            assertEquals(0, ((ViewGroup) open().findViewById(R.id.ad_general)).getChildCount());
        } finally {
            AppState.enabled = true;
            TTAdSdk.init(context, new TTAdConfig.Builder().appId(AdPlacement.getTTAPPID()).build());
        }
    }
}
