package com.pelrara.town.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.pelrara.town.DataBean.Card;
import com.pelrara.town.R;
import com.pelrara.town.TownDataStore;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.widget.ScratchCard;
import com.sdk.AppState;
import com.today.step.lib.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LuckFragmentTest extends ScreenCase {

    private TownDataStore coins() {
        return TownDataStore.getInstance(context);
    }

    private HubDatabaseHelper store() {
        return HubDatabaseHelper.getInstance(context);
    }

    /** Today's first card, dealt with the given cells. */
    private Card dealt(String grid) {
        Card card = store().getCards(DateUtils.getCurrentDate("yyyy-MM-dd")).get(0);
        card.setGridView(grid);
        store().updateCard(card);
        return card;
    }

    private Card saved(Card card) {
        return otherSession().getCardDao().load(card.getId());
    }

    /** Opens the card from the luck tab's list. */
    private LuckDetailActivity open(Card card) {
        LuckFragment luck = show(new LuckFragment());
        ListView list = luck.getView().findViewById(R.id.lv_card);
        assertEquals(10, list.getAdapter().getCount());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((Card) list.getAdapter().getItem(i)).getId().equals(card.getId())) {
                list.performItemClick(null, i, i);
            }
        }
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(LuckDetailActivity.class.getName(), intent.getComponent().getClassName());
        LuckDetailActivity detail = Robolectric.buildActivity(LuckDetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    /** Wipes the cover row by row, until the screen takes it away. */
    private static void scratch(LuckDetailActivity detail) {
        ScratchCard cover = detail.findViewById(R.id.scratchCard);
        long time = SystemClock.uptimeMillis();
        for (int y = 20; y < cover.getHeight() && cover.getVisibility() == View.VISIBLE; y += 40) {
            cover.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0, y, 0));
            cover.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, cover.getWidth(), y, 0));
            cover.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, cover.getWidth(), y, 0));
        }
        assertEquals(View.GONE, cover.getVisibility());
        // the reveal, then the smash, then the reward
        later(3);
    }

    @Test
    public void aScratchedCardWithThreeMatchesPaysItsCoinsAndIsSavedAsTaken() {
        Card card = dealt("2-0-2-1-2-0-1-3-4");
        LuckDetailActivity detail = open(card);
        scratch(detail);
        tapDialog(detail, R.id.tv_left);

        assertEquals(card.getRewardNumber(), coins().getIconNumber());
        assertEquals(2, saved(card).getStatus());
        assertEquals(1, coins().getUserCardCount());
    }

    @Test
    public void withAdsOnTheDoubleClaimPaysTwiceAfterTheVideo() {
        AppState.enabled = false;
        Card card = dealt("2-2-2-1-0-0-1-3-4");
        LuckDetailActivity detail = open(card);
        scratch(detail);
        tapDialog(detail, R.id.tv_right);

        assertEquals(2 * card.getRewardNumber(), coins().getIconNumber());
        assertEquals(2, saved(card).getStatus());
    }

    @Test
    public void aCardWithFewerMatchesPaysSomeCoinsAndIsSavedAsOpened() {
        Card card = dealt("2-0-2-1-0-0-1-3-4");
        LuckDetailActivity detail = open(card);
        scratch(detail);
        tapDialog(detail, R.id.tv_left);

        int paid = coins().getIconNumber();
        assertTrue(paid >= 10 && paid <= 139);
        assertEquals(1, saved(card).getStatus());
    }

    @Test
    public void oneStrokeAcrossLeavesTheCardCovered() {
        Card card = dealt("2-2-2-1-0-0-1-3-4");
        ScratchCard cover = open(card).findViewById(R.id.scratchCard);
        long time = SystemClock.uptimeMillis();
        cover.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0, 20, 0));
        cover.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, cover.getWidth(), 20, 0));
        later(3);

        assertEquals(View.VISIBLE, cover.getVisibility());
        assertEquals(0, coins().getUserCardCount());
        assertEquals(0, saved(card).getStatus());
    }

    @Test
    public void scratchingOnInTheSameStrokePaysOnce() {
        Card card = dealt("2-2-2-1-0-0-1-3-4");
        LuckDetailActivity detail = open(card);
        ScratchCard cover = detail.findViewById(R.id.scratchCard);
        long time = SystemClock.uptimeMillis();
        cover.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0, 20, 0));
        for (int y = 20; y < cover.getHeight(); y += 40) {
            cover.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 0, y, 0));
            cover.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, cover.getWidth(), y, 0));
        }
        later(3);
        tapDialog(detail, R.id.tv_left);

        assertEquals(1, coins().getUserCardCount());
        assertEquals(card.getRewardNumber(), coins().getIconNumber());
    }

    @Test
    public void aScratchedCardDoesNotOpenAgain() {
        Card card = dealt("2-0-2-1-0-0-1-3-4");
        card.setStatus(1);
        store().updateCard(card);
        LuckFragment luck = show(new LuckFragment());
        ListView list = luck.getView().findViewById(R.id.lv_card);
        // the scratched card is listed last
        assertEquals(card.getId(), ((Card) list.getAdapter().getItem(9)).getId());
        list.performItemClick(null, 9, 9);

        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
