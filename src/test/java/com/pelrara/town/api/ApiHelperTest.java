package com.pelrara.town.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvidor.town.greendao.DaoSession;
import com.pelrara.town.DataBean.GoldRewardEntity;
import com.pelrara.town.DataBean.JarMoney;
import com.pelrara.town.dao.DataCase;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.event.FirstOpenAppEvent;
import com.pelrara.town.event.GoldRewardListEvent;
import com.pelrara.town.event.JarMoneyEvent;
import com.pelrara.town.event.ObtailnGoldTypeNumEvent;
import com.pelrara.town.event.TodayTotalGoldNumEvent;
import com.pelrara.town.event.TotalGoldNumByTypeEvent;
import com.pelrara.town.event.TotalGoldNumEvent;
import com.today.step.lib.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiHelperTest extends DataCase {

    private ApiHelper api() {
        return ApiHelper.getInstance(context);
    }

    @Test
    public void goldLogsAddUpByTypeAndByReward() throws Exception {
        api().obtailnGoldTypeNum(5, 38800, 0, 0, 1);   // a jar: money
        TotalGoldNumEvent totals = awaitEvent(TotalGoldNumEvent.class);
        assertEquals(0, (int) totals.getGoldNum());
        assertEquals(38800, (int) totals.getMoneyNum());

        api().obtailnGoldTypeNum(2, 100, 0, 0, 0);
        awaitEvent(TotalGoldNumEvent.class);
        api().obtailnGoldTypeNum(18, 50, 0, 0, 0);
        totals = awaitEvent(TotalGoldNumEvent.class);
        assertEquals(150, (int) totals.getGoldNum());

        api().getTotalNumByType(5);
        assertEquals(38800, (int) awaitEvent(TotalGoldNumByTypeEvent.class).getGoldNum());
        api().getObtailnGoldTypeNum(2);
        ObtailnGoldTypeNumEvent count = awaitEvent(ObtailnGoldTypeNumEvent.class);
        assertEquals(1, (int) count.getNum());
        assertEquals(2, count.getType());
        // source 18 is left out of today's total
        api().todayGoldNum();
        assertEquals(38900, (int) awaitEvent(TodayTotalGoldNumEvent.class).getGoldNum());
    }

    @Test
    public void firstOpenIsRecordedOncePerDay() throws Exception {
        api().getGoldRewardList();
        assertEquals(7, awaitEvent(GoldRewardListEvent.class).getGoldRewardEntities().size());
        api().getTodayFirstOpenApp();
        FirstOpenAppEvent first = awaitEvent(FirstOpenAppEvent.class);
        assertEquals(1, first.getDay());
        assertEquals(0, first.getIsBreak());

        api().saveodayFirstOpenApp();
        long end = System.currentTimeMillis() + 5000;
        while (HubDatabaseHelper.getInstance(context).getTodayFirstOpenApp() != 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(0, HubDatabaseHelper.getInstance(context).getTodayFirstOpenApp());
    }

    @Test
    public void aChainBrokenForDaysIsSetBackOnce() throws Exception {
        HubDatabaseHelper.getInstance(context).getGoldRewardList();
        forgetDatabase();
        DaoSession session = otherSession();
        for (GoldRewardEntity day : session.getGoldRewardEntityDao().loadAll()) {
            if (day.getDayIndex() <= 3) {
                day.setIsFinished(1);
                day.setActionTime(DateUtils.subtractionOrAddDay(day.getDayIndex() - 6));
                day.setActualGold(day.getTargetGold());
                session.getGoldRewardEntityDao().update(day);
            }
        }
        HubDatabaseHelper store = HubDatabaseHelper.getInstance(context);
        assertEquals(2, store.getTodayFirstOpenApp());
        assertEquals(3, store.getCurrentDay());
        // the set-back is kept: the next open is a plain first open
        assertEquals(1, store.getTodayFirstOpenApp());
    }

    @Test
    public void jarSlotsOpenByTheHour() throws Exception {
        localHour(9);
        api().getJarMoney();
        List<JarMoney> jars = awaitEvent(JarMoneyEvent.class).getJarMonies();
        assertEquals(Arrays.asList(0), indexes(jars));
        assertEquals(38800, jars.get(0).getNumber());

        localHour(13);
        api().getJarMoney();
        assertEquals(Arrays.asList(0, 1, 2), indexes(awaitEvent(JarMoneyEvent.class).getJarMonies()));

        localHour(23);
        api().getJarMoney();
        jars = awaitEvent(JarMoneyEvent.class).getJarMonies();
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), indexes(jars));

        api().setJarMoney(jars.get(1));
        JarMoneyEvent taken = awaitEvent(JarMoneyEvent.class);
        assertEquals(1, taken.getTotalJarMoney().size());
        assertTrue(taken.getJarMonies().get(1).getIsGet());
    }

    private static List<Integer> indexes(List<JarMoney> jars) {
        List<Integer> indexes = new ArrayList<>();
        for (JarMoney jar : jars) {
            indexes.add(jar.getIndex());
        }
        return indexes;
    }
}
