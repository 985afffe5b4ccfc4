package com.pelrara.town.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvidor.town.greendao.DaoSession;
import com.pelrara.town.DataBean.Card;
import com.pelrara.town.DataBean.ItemBean;
import com.pelrara.town.DataBean.ProgressBean;
import com.pelrara.town.DataBean.StateBean;
import com.pelrara.town.DataBean.StatsBean;
import com.pelrara.town.DataBean.WalletMoneyPerson;
import com.pelrara.town.event.UseCardEvent;
import com.pelrara.town.event.UserMoneyEvent;
import com.today.step.lib.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HubDatabaseHelperTest extends DataCase {

    private HubDatabaseHelper store() {
        return HubDatabaseHelper.getInstance(context);
    }

    @Test
    public void exchangedStepsAndTheStepOffsetAreKeptPerDay() {
        otherSession().getChangeStepDao().insert(new ItemBean(null, yesterday(), 700));
        assertEquals(0, store().getCurrentStep());
        store().setCurrentStep(1000);
        store().setCurrentStep(1000);
        assertEquals(2000, store().getCurrentStep());

        // today's row is first made by the watch-video count, without an offset
        store().getWatchVideo();
        int offset = store().getErrorStepByDay();
        assertTrue(offset >= 1000 && offset <= 2000);
        assertEquals(offset, store().getErrorStepByDay());
    }

    @Test
    public void watchVideoSignAndMoneyDrawsCountForTodayOnly() {
        StateBean other = new StateBean(null, yesterday(), true, true, 4, 0, 3, 0);
        otherSession().getRewardResultDao().insert(other);

        assertEquals(0, store().getWatchVideo());
        store().addWatchVideo();
        assertEquals(1, store().getWatchVideo());

        assertFalse(store().getSignByDay());
        store().setSignByDay(true);
        assertTrue(store().getSignByDay());

        assertEquals(0, store().getMoneyRewardByDay());
        store().addMoneyRewardByDay();
        store().addMoneyRewardByDay();
        assertEquals(2, store().getMoneyRewardByDay());
    }

    @Test
    public void redEnvelopeSlotsAreSavedAndReadBack() throws Exception {
        StatsBean slots = store().getRedEnvelopes();
        assertEquals(Arrays.asList(300L, 600L, 1800L, 3600L, 10800L, 21600L, 32400L, 43200L),
                Arrays.asList(slots.getStatD(), slots.getStatH(), slots.getStatL(), slots.getStatP(),
                        slots.getStatT(), slots.getStatX(), slots.getStatCapB(), slots.getStatCapF()));
        assertEquals(0, slots.getStatB());

        long now = System.currentTimeMillis();
        slots.setStatB(300);                   // five minutes, claimed 100 s ago
        slots.setStatC(now - 100_000);
        slots.setStatE(1);
        slots.setStatCapD(43200);              // twelve hours, claimed thirteen hours ago
        slots.setStatCapE(now - 13 * 3600_000L);
        slots.setStatCapG(2);
        store().updateRedEnvelopes(slots);

        forgetDatabase();
        StatsBean read = store().getRedEnvelopes();
        assertTrue(read.getStatB() >= 199 && read.getStatB() <= 200);
        assertEquals(1, read.getStatE());
        assertEquals(0, read.getStatCapD());
        assertEquals(2, read.getStatCapG());
    }

    @Test
    public void rewardBubblesAreCollectedAndRefilled() {
        ProgressBean bubbles = store().getWaterIcon();
        assertEquals(300, bubbles.getStartTime());
        for (int amount : amounts(bubbles)) {
            assertTrue(amount >= 200 && amount <= 400);
        }

        int first = bubbles.getTier();
        bubbles = store().resetWaterIcon(2);
        assertEquals(0, bubbles.getAttempts());
        assertEquals(first, bubbles.getTier());

        bubbles = store().updateWaterIconDao(bubbles);
        assertEquals(299, bubbles.getStartTime());
        bubbles.setStartTime(0);
        bubbles = store().updateWaterIconDao(bubbles);
        // 300 is what WalkFragment rebuilds the bubbles on
        assertEquals(300, bubbles.getStartTime());
        assertTrue(bubbles.getAttempts() > 0);
    }

    @Test
    public void bubblesShrinkOnceTheCoinTotalReaches250000() {
        store().obtailnGoldTypeNum(7, 250000, 0, 0, 0);
        for (int amount : amounts(store().getWaterIcon())) {
            assertTrue(amount >= 10 && amount <= 50);
        }
    }

    private static int[] amounts(ProgressBean bubbles) {
        return new int[]{bubbles.getTier(), bubbles.getStars(), bubbles.getAttempts(), bubbles.getWins()};
    }

    @Test
    public void scratchCardsAreDealtOnceADayFromTheCardFolders() throws Exception {
        String today = DateUtils.getCurrentDate("yyyy-MM-dd");
        List<Card> cards = store().getCards(today);
        assertEquals(10, cards.size());
        for (Card card : cards) {
            // a folder on a device; Robolectric lists the files under card/ instead of its folders
            assertTrue(card.getCardResource().startsWith("card/"));
            assertTrue(Arrays.asList(2000, 666, 500, 200, 800, 3000, 5000, 10000).contains(card.getRewardNumber()));
            assertTrue(card.getGridView().matches("[0-8](-[0-8]){8}"));
            assertEquals(0, card.getStatus());
        }
        Card taken = cards.get(0);
        taken.setStatus(2);
        store().updateCard(taken);
        assertTrue(events.get(events.size() - 1) instanceof UseCardEvent);

        forgetDatabase();
        List<Card> again = store().getCards(today);
        assertEquals(10, again.size());
        assertEquals(taken.getId(), again.get(9).getId());
        assertEquals(2, again.get(9).getStatus());
    }

    @Test
    public void walletQueueShrinksByATenthOnEachNewDay() throws Exception {
        assertEquals(2873, store().getWalletMoneyPersonNumber());
        assertEquals(2873, store().getWalletMoneyPersonNumber());

        setQueue(yesterday(), 2873);
        assertEquals(2586, store().getWalletMoneyPersonNumber());
        setQueue(yesterday(), 5);
        assertEquals(4, store().getWalletMoneyPersonNumber());
        setQueue(yesterday(), 0);
        assertEquals(0, store().getWalletMoneyPersonNumber());
    }

    private void setQueue(String date, int person) throws Exception {
        forgetDatabase();
        DaoSession session = otherSession();
        WalletMoneyPerson row = session.getWalletMoneyPersonDao().queryBuilder().unique();
        row.setDateTime(date);
        row.setPerson(person);
        session.getWalletMoneyPersonDao().update(row);
    }

    @Test
    public void moneyMilestonesAreAnnouncedOnce() {
        store().obtailnGoldTypeNum(5, 150000, 0, 0, 1);
        store().obtailnGoldTypeNum(5, 60000, 0, 1, 1);
        store().obtailnGoldTypeNum(5, 10000, 0, 2, 1);
        int announced = 0;
        for (Object event : events) {
            if (event instanceof UserMoneyEvent) {
                announced++;
                assertEquals(20, ((UserMoneyEvent) event).getMoney());
            }
        }
        assertEquals(1, announced);
    }
}
