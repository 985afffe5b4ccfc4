package com.pelrara.town.main;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evvidor.town.greendao.DaoSession;
import com.pelrara.town.DataBean.GoldObtainLogEntiy;
import com.pelrara.town.DataBean.GoldRewardEntity;
import com.pelrara.town.R;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.dialog.PopupCase;
import com.pelrara.town.event.GoldRewardListEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends PopupCase {

    @Test
    public void theSevenDaysShowWithTheDayDoneTodayUnderWayAndTheRestToCome() throws Exception {
        HubDatabaseHelper.getInstance(context).getGoldRewardList();
        HubDatabaseHelper.getInstance(context).obtailnGoldTypeNum(2, 25000, 0, 0, 0);
        forgetDatabase();
        DaoSession session = otherSession();
        GoldRewardEntity dayOne = session.getGoldRewardEntityDao().queryBuilder().list().get(0);
        dayOne.setIsFinished(1);
        dayOne.setActualReward("0.2");
        session.getGoldRewardEntityDao().update(dayOne);
        GoldObtainLogEntiy older = new GoldObtainLogEntiy();
        older.setGoldNum(10000);
        older.setObtailnType(2);
        older.setTime(yesterday());
        session.getGoldObtainLogEntiyDao().insert(older);

        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        awaitEvent(GoldRewardListEvent.class);
        idle(0);
        View page = home.getView();

        assertEquals("2", text(page, R.id.tv_day));
        // today's coins, as money
        assertEquals("2.5", text(page, R.id.tv_money));
        View done = page.findViewById(R.id.day_one);
        assertEquals(View.GONE, done.findViewById(R.id.tv_get).getVisibility());
        assertEquals("已达成，实际奖励 0.2 元", text(done, R.id.tv_actually));
        View today = page.findViewById(R.id.day_two);
        assertEquals("领金币 >", text(today, R.id.tv_get));
        assertEquals("6888", text(today, R.id.tv_target_icon_text));
        assertEquals("预计1.0元", text(today, R.id.tv_target_money_text));
        for (int id : new int[]{R.id.day_three, R.id.day_four, R.id.day_five, R.id.day_six, R.id.day_seven}) {
            assertEquals("待开始", text(page.findViewById(id), R.id.tv_get));
        }
    }
}
