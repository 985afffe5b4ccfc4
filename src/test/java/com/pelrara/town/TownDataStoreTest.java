package com.pelrara.town;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelrara.town.dao.DataCase;
import com.pelrara.town.event.IconChangedEvent;
import com.pelrara.town.event.McEvent;
import com.pelrara.town.event.SignEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TownDataStoreTest extends DataCase {

    private TownDataStore store() {
        return TownDataStore.getInstance(context);
    }

    @Test
    public void coinsAreAddedAndRemovedWithAnEventEach() {
        store().addIcons(100);
        store().removeIcons(30);
        assertEquals(70, store().getIconNumber());
        assertEquals(2, events.size());
        assertTrue(events.get(0) instanceof IconChangedEvent && events.get(1) instanceof IconChangedEvent);
    }

    @Test
    public void moneyGoesToTheBalanceAndTodaysMoneyAndIsReported() throws Exception {
        store().addMoney(0.5);
        // a new day: today's money starts again, the balance stays
        context.getSharedPreferences("s_c", 0).edit().putLong("r_t", System.currentTimeMillis() - 86400000L).commit();
        forget("com.pelrara.town.TownDataStore", "instance");
        events.clear();
        store().addMoney(0.25);

        assertEquals("0.75", store().getMoneyText());
        List<Double> posted = new ArrayList<>();
        for (Object event : events) {
            if (event instanceof McEvent) {
                posted.add(((McEvent) event).getMoney());
            }
        }
        // today's money, then the new balance
        assertEquals(0.25, posted.get(0), 1e-9);
        assertEquals(0.75, posted.get(1), 1e-9);
        assertTrue(events.get(events.size() - 1) instanceof IconChangedEvent);

        await(() -> server.reports(userId).size() == 2);
        // both reports are posted at once, so they may arrive in either order
        List<Integer> reported = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            reported.add(server.reports(userId).get(i).getIntValue("m"));
        }
        reported.sort(null);
        assertEquals("[250, 500]", reported.toString());
        // the money total reported in thousandths includes what was just added
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MobclickAgent");
        assertTrue(logs.get(logs.size() - 1).msg.endsWith(" 750"));
    }

    @Test
    public void signCountRunsOverTheSevenDaysAndStartsAgain() {
        List<Integer> counts = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            store().advanceSign();
            counts.add(store().getSignCount());
        }
        assertEquals("[1, 2, 3, 4, 5, 6, 0]", counts.toString());
        assertEquals(7, events.size());
        assertTrue(events.get(6) instanceof SignEvent);
    }
}
