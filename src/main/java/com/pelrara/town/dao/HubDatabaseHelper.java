/*
 * Keeps the app's local progress in a greenDAO SQLite database named hub.db behind one shared
 * helper: a seven-day gold reward ladder, a sign-in streak, a log of gold grants with totals and
 * milestones, per-day counters, scratch cards, countdown timers, gifts and jar slots. Most methods
 * key rows by today's date, formatted by DateUtils as yyyy-MM-dd, and many readers create their
 * rows on first use, so a fresh install needs no setup call. All DAOs come from one DaoSession
 * whose entity cache is shared, and a few reads call detachAll or clear first so they see stored
 * values. Grants logged by obtailnGoldTypeNum feed the totals, task views and milestone checks
 * here, and some writes notify other code through EventBus posts and analytics events.
 */
package com.pelrara.town.dao;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.evvidor.town.greendao.CardDao;
import com.evvidor.town.greendao.ChangeStepDao;
import com.evvidor.town.greendao.DaoMaster;
import com.evvidor.town.greendao.DaoSession;
import com.evvidor.town.greendao.FirstOpenAppLogEntityDao;
import com.evvidor.town.greendao.GiftDao;
import com.evvidor.town.greendao.GiftEntiyDao;
import com.evvidor.town.greendao.GoldObtainLogEntiyDao;
import com.evvidor.town.greendao.GoldRewardEntityDao;
import com.evvidor.town.greendao.HubNotesDao;
import com.evvidor.town.greendao.JarMoneyDao;
import com.evvidor.town.greendao.RedEnvelopesDao;
import com.evvidor.town.greendao.RewardResultDao;
import com.evvidor.town.greendao.SignContinuDayEntityDao;
import com.evvidor.town.greendao.SignLogEntityDao;
import com.evvidor.town.greendao.UserMoneyEntiyDao;
import com.evvidor.town.greendao.WalletMoneyPersonDao;
import com.evvidor.town.greendao.WaterIconDao;
import com.pelrara.town.DataBean.Card;
import com.pelrara.town.DataBean.ItemBean;
import com.pelrara.town.DataBean.FirstOpenAppLogEntity;
import com.pelrara.town.DataBean.Gift;
import com.pelrara.town.DataBean.GiftEntiy;
import com.pelrara.town.DataBean.GoldObtainLogEntiy;
import com.pelrara.town.DataBean.GoldRewardEntity;
import com.pelrara.town.DataBean.JarMoney;
import com.pelrara.town.DataBean.StatsBean;
import com.pelrara.town.DataBean.StateBean;
import com.pelrara.town.DataBean.SignContinuDayEntity;
import com.pelrara.town.DataBean.SignLogEntity;
import com.pelrara.town.DataBean.TaskEntity;
import com.pelrara.town.DataBean.UserMoneyEntiy;
import com.pelrara.town.DataBean.WalletMoneyPerson;
import com.pelrara.town.DataBean.ProgressBean;
import com.pelrara.town.event.UseCardEvent;
import com.pelrara.town.event.UserMoneyEvent;
import com.pelrara.town.helper.NumberHelper;
import com.sdk.AppState;
import com.today.step.lib.DateUtils;
import com.utils.EventUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Only one instance exists per process, and it is built by getInstance. Most public methods read
 * or write through the single DaoSession opened in the constructor, so callers on any thread share
 * that session and its entity cache.
 */
public class HubDatabaseHelper {
    /**
     * Monitor for the second, locked null check in getInstance.
     */
    private static Object mLock = new Object();

    private static HubDatabaseHelper mHelper;
    /**
     * Set only by the constructor, so it holds the context passed to the first getInstance call.
     * initDataDao opens the database with it.
     */
    private static Context mContext;
    /**
     * Created by initDataDao. Every DAO getter below returns a DAO from this session, and its
     * identity cache is why getCards, getGiftData and getWalletMoneyPersonNumber detach or clear
     * before reading.
     */
    private DaoSession daoSession;
    /**
     * Field initializers run before the constructor body. This one reads assets through AppState.getContext(),
     * not through the context passed in.
     */
    private List<String> sources = getPathList("card");
    /**
     * Ten reward amounts. getCards picks one at random for each new card, so 2000 and 5000, which
     * each appear twice, are twice as likely as any other value.
     */
    private List<Integer> iconNumber = Arrays.asList(2000, 666, 500, 200, 800, 3000, 5000, 2000, 5000, 10000);
    private List<Integer> moneyNumber = Arrays.asList(10, 5, 8, 20, 100);

    /**
     * Private, so instances come only from getInstance. When this body runs, the field
     * initializers have already run, including the asset scan into sources, and the body then
     * stores the context and opens the database.
     */
    private HubDatabaseHelper(Context context) {
        mContext = context;
        init();
    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops two threads that both saw null from building two helpers. Later calls
     * ignore their context argument and return the existing helper.
     */
    public static HubDatabaseHelper getInstance(Context context) {
        if (mHelper == null) {
            synchronized (mLock) {
                if (mHelper == null) {
                    mHelper = new HubDatabaseHelper(context);
                }
            }
        }

        return mHelper;
    }

    /**
     * The constructor calls this. Any later call opens a new connection and replaces daoSession,
     * which drops the entities cached by the old session.
     */
    public void init() {
        initDataDao();
    }

    private DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * This getter and the ones below only return the DAO for one entity from the shared session.
     * None of them caches or creates rows.
     */
    private HubNotesDao getHubDao() {
        return getDaoSession().getHubNotesDao();
    }

    private ChangeStepDao getChangeStepDao() {
        return getDaoSession().getChangeStepDao();
    }

    private RewardResultDao getRewardResultDao() {
        return getDaoSession().getRewardResultDao();
    }

    private CardDao getCardDao() {
        return getDaoSession().getCardDao();
    }

    private RedEnvelopesDao getRedEnvelopesDao() {
        return getDaoSession().getRedEnvelopesDao();
    }

    private WaterIconDao getWaterIconDao() {
        return getDaoSession().getWaterIconDao();
    }

    private GiftDao getGiftDao() {
        return getDaoSession().getGiftDao();
    }

    private GiftEntiyDao getGiftEntiyDao() {
        return getDaoSession().getGiftEntiyDao();
    }

    public JarMoneyDao getJarMoneyDao() {
        return getDaoSession().getJarMoneyDao();
    }

    private GoldRewardEntityDao getGoldRewardEntityDao() {
        return getDaoSession().getGoldRewardEntityDao();
    }

    private GoldObtainLogEntiyDao getGoldObtainLogEntiyDao() {
        return getDaoSession().getGoldObtainLogEntiyDao();
    }

    private SignLogEntityDao getSignLogEntityDao() {
        return getDaoSession().getSignLogEntityDao();
    }

    private SignContinuDayEntityDao getSignContinuDayEntityDao() {
        return getDaoSession().getSignContinuDayEntityDao();
    }

    private FirstOpenAppLogEntityDao getFirstOpenAppLogEntityDao() {
        return getDaoSession().getFirstOpenAppLogEntityDao();
    }

    private UserMoneyEntiyDao getUserMoneyEntiyDao() {
        return getDaoSession().getUserMoneyEntiyDao();
    }

    /**
     * Finds the ladder row for the given DayIndex and returns silently when there is none.
     * Otherwise it writes one fixed date literal, not today's date, into both FinishTime and
     * ActionTime and saves the row. getCurrentDay and getCurrentDayGoldRewardEntity compare
     * ActionTime with today's date string.
     */
    public void updateGoldReward(int day) {
        List<GoldRewardEntity> data = new ArrayList<>();
        QueryBuilder<GoldRewardEntity> goldRewardEntityQueryBuilder = getGoldRewardEntityDao().queryBuilder();
        goldRewardEntityQueryBuilder.where(GoldRewardEntityDao.Properties.DayIndex.eq(day));
        GoldRewardEntity rewardEntity = goldRewardEntityQueryBuilder.limit(1).unique();
        if (rewardEntity == null) {
            return;
        }
        rewardEntity.setFinishTime("2019-12-17");
        rewardEntity.setActionTime("2019-12-17");
        getGoldRewardEntityDao().update(rewardEntity);
    }

    /**
     * Returns the seven-day gold ladder ordered by DayIndex and seeds it on first use. Each seeded
     * day n gets Multiple n, ActualGold 0 and both flags cleared. Targets rise with the rewards:
     * day 1 needs 3888 for 0.2, and day 7 needs 18888 for 11.2. The final list() reruns the same
     * builder, so the rows saved here are included.
     */
    public List<GoldRewardEntity> getGoldRewardList() {
        List<GoldRewardEntity> data = new ArrayList<>();
        QueryBuilder<GoldRewardEntity> goldRewardEntityQueryBuilder = getGoldRewardEntityDao().queryBuilder();
        goldRewardEntityQueryBuilder.orderAsc(GoldRewardEntityDao.Properties.DayIndex);
        List<GoldRewardEntity> list = goldRewardEntityQueryBuilder.list();
        if (list == null || list.size() == 0) {
            //day1
            GoldRewardEntity goldRewardEntity = new GoldRewardEntity();
            goldRewardEntity.setActualGold(0);
            goldRewardEntity.setTargetGold(3888);
            goldRewardEntity.setExpectedReward("");
            // The second setter wins. %.1f keeps one decimal, giving 0.2, and String.format uses
            // the default locale's decimal separator.
            goldRewardEntity.setExpectedReward(String.format("%.1f", 0.2f));
            goldRewardEntity.setActualReward("");
            goldRewardEntity.setDayIndex(1);
            goldRewardEntity.setIsBack(0);
            goldRewardEntity.setIsFinished(0);
            goldRewardEntity.setMultiple(1);
            getGoldRewardEntityDao().save(goldRewardEntity);
//day2
            GoldRewardEntity goldRewardEntity1 = new GoldRewardEntity();
            goldRewardEntity1.setActualGold(0);
            goldRewardEntity1.setTargetGold(6888);
            goldRewardEntity1.setExpectedReward(String.format("%.1f", 1.0f));
            goldRewardEntity1.setActualReward("");
            goldRewardEntity1.setDayIndex(2);
            goldRewardEntity1.setIsBack(0);
            goldRewardEntity1.setIsFinished(0);
            goldRewardEntity1.setMultiple(2);
            getGoldRewardEntityDao().save(goldRewardEntity1);

//day3
            GoldRewardEntity goldRewardEntity2 = new GoldRewardEntity();
            goldRewardEntity2.setActualGold(0);
            goldRewardEntity2.setTargetGold(7888);
            goldRewardEntity2.setExpectedReward(String.format("%.1f", 1.8f));
            goldRewardEntity2.setActualReward("");
            goldRewardEntity2.setDayIndex(3);
            goldRewardEntity2.setIsBack(0);
            goldRewardEntity2.setIsFinished(0);
            goldRewardEntity2.setMultiple(3);
            getGoldRewardEntityDao().save(goldRewardEntity2);
//day4
            GoldRewardEntity goldRewardEntity3 = new GoldRewardEntity();
            goldRewardEntity3.setActualGold(0);
            goldRewardEntity3.setTargetGold(10888);
            goldRewardEntity3.setExpectedReward(String.format("%.1f", 3.6f));
            goldRewardEntity3.setActualReward("");
            goldRewardEntity3.setDayIndex(4);
            goldRewardEntity3.setIsBack(0);
            goldRewardEntity3.setIsFinished(0);
            goldRewardEntity3.setMultiple(4);
            getGoldRewardEntityDao().save(goldRewardEntity3);
//day5
            GoldRewardEntity goldRewardEntity4 = new GoldRewardEntity();
            goldRewardEntity4.setActualGold(0);
            goldRewardEntity4.setTargetGold(11888);
            goldRewardEntity4.setExpectedReward(String.format("%.1f", 5.0f));
            goldRewardEntity4.setActualReward("");
            goldRewardEntity4.setDayIndex(5);
            goldRewardEntity4.setIsBack(0);
            goldRewardEntity4.setIsFinished(0);
            goldRewardEntity4.setMultiple(5);
            getGoldRewardEntityDao().save(goldRewardEntity4);
//day6
            GoldRewardEntity goldRewardEntity5 = new GoldRewardEntity();
            goldRewardEntity5.setActualGold(0);
            goldRewardEntity5.setTargetGold(13888);
            goldRewardEntity5.setExpectedReward(String.format("%.1f", 7.2f));
            goldRewardEntity5.setActualReward("");
            goldRewardEntity5.setDayIndex(6);
            goldRewardEntity5.setIsBack(0);
            goldRewardEntity5.setIsFinished(0);
            goldRewardEntity5.setMultiple(6);
            getGoldRewardEntityDao().save(goldRewardEntity5);
//day7
            GoldRewardEntity goldRewardEntity6 = new GoldRewardEntity();
            goldRewardEntity6.setActualGold(0);
            goldRewardEntity6.setTargetGold(18888);
            goldRewardEntity6.setExpectedReward(String.format("%.1f", 11.2f));
            goldRewardEntity6.setActualReward("");
            goldRewardEntity6.setDayIndex(7);
            goldRewardEntity6.setIsBack(0);
            goldRewardEntity6.setIsFinished(0);
            goldRewardEntity6.setMultiple(7);
            getGoldRewardEntityDao().save(goldRewardEntity6);
        }
        return goldRewardEntityQueryBuilder.list();
    }

    /**
     * Picks the ladder day to show. It first looks for the row whose ActionTime equals today's
     * date, then for the lowest unfinished day, and falls back to 1, which is also the result on
     * an empty table. Example: day 1 finished yesterday and day 2 untouched gives 2, while a row
     * acted on today wins even if it is finished.
     */
    public int getCurrentDay() {
        List<GoldRewardEntity> data = new ArrayList<>();
        QueryBuilder<GoldRewardEntity> goldRewardEntityQueryBuilder = getGoldRewardEntityDao().queryBuilder();
        goldRewardEntityQueryBuilder.orderAsc(GoldRewardEntityDao.Properties.DayIndex);
        List<GoldRewardEntity> goldRewardEntities = goldRewardEntityQueryBuilder.list();

        for (GoldRewardEntity goldRewardEntity : goldRewardEntities) {
            if (DateUtils.getCurrentDate("yyyy-MM-dd").equals(goldRewardEntity.getActionTime())) {
                return goldRewardEntity.getDayIndex();
            }
        }
        for (GoldRewardEntity goldRewardEntity : goldRewardEntities) {
            if (goldRewardEntity.getIsFinished() == 0) {
                return goldRewardEntity.getDayIndex();
            }
        }
        return 1;
    }

    /**
     * Same first pass as getCurrentDay, but it returns the row itself. The second pass takes the
     * lowest day whose ActionTime is empty or the literal text "null", which is the untouched
     * state that getTodayFirstOpenApp resets rows to.
     */
    public GoldRewardEntity getCurrentDayGoldRewardEntity() {
        List<GoldRewardEntity> data = new ArrayList<>();
        QueryBuilder<GoldRewardEntity> goldRewardEntityQueryBuilder = getGoldRewardEntityDao().queryBuilder();
        goldRewardEntityQueryBuilder.orderAsc(GoldRewardEntityDao.Properties.DayIndex);
        List<GoldRewardEntity> goldRewardEntities = goldRewardEntityQueryBuilder.list();
        for (GoldRewardEntity goldRewardEntity : goldRewardEntities) {
            if (DateUtils.getCurrentDate("yyyy-MM-dd").equals(goldRewardEntity.getActionTime())) {
                return goldRewardEntity;
            }
        }
        for (GoldRewardEntity goldRewardEntity : goldRewardEntities) {
            if (TextUtils.isEmpty(goldRewardEntity.getActionTime()) || "null".equals(goldRewardEntity.getActionTime())) {
                return goldRewardEntity;
            }
        }
        // With an empty table, get(0) throws IndexOutOfBoundsException. The ladder must be seeded,
        // for example by getGoldRewardList, before this method is called.
        return goldRewardEntities.get(0);
    }

    /**
     * Signs in for today and returns the resulting streak length. The streak lives in one
     * SignContinuDayEntity row, and each signed day leaves one SignLogEntity row dated yyyy-MM-dd.
     */
    public int sign(int dayNum) {
        QueryBuilder<SignContinuDayEntity> signContinuDayEntityQueryBuilder = getSignContinuDayEntityDao().queryBuilder();
        List<SignContinuDayEntity> data = signContinuDayEntityQueryBuilder.list();
        // Creates the single streak row at 0 when it is missing, so the get(0) calls below never
        // see an empty list.
        if (data == null || data.size() == 0) {
            SignContinuDayEntity logEntity = new SignContinuDayEntity();
            logEntity.setDayNum(0);
            getSignContinuDayEntityDao().save(logEntity);
        }
        //是否签过到
        QueryBuilder<SignLogEntity> log = getSignLogEntityDao().queryBuilder();
        log.where(SignLogEntityDao.Properties.Time.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        List<SignLogEntity> logEntities = log.list();
        if (logEntities == null || logEntities.size() == 0) {
            //没有签到
            //是否是连续签到
            QueryBuilder<SignLogEntity> logYestoday = getSignLogEntityDao().queryBuilder();
            // Yesterday's log matches only if DateUtils.subtractionOrAddDay(-1) yields the same
            // string form that Time stores.
            logYestoday.where(SignLogEntityDao.Properties.Time.eq(DateUtils.subtractionOrAddDay(-1)));
            List<SignLogEntity> logYestodayList = logYestoday.list();
            // Reruns the first builder, which now holds the streak row even if it was created just
            // above.
            List<SignContinuDayEntity> signContinuDayEntities = signContinuDayEntityQueryBuilder.list();
            if (logYestodayList == null || logYestodayList.size() == 0) {
                //非连续签到
                signContinuDayEntities.get(0).setDayNum(1);
            } else {
                //连续签到
                signContinuDayEntities.get(0).setDayNum(signContinuDayEntities.get(0).getDayNum() + 1);
            }
            // Example: a streak of 3 with a log row for yesterday becomes 4. Without a log row for
            // yesterday it becomes 1, whatever its old value was.
            getSignContinuDayEntityDao().update(signContinuDayEntities.get(0));
            //写入签到log
            SignLogEntity signLogEntity = new SignLogEntity();
            signLogEntity.setTime(DateUtils.getCurrentDate("yyyy-MM-dd"));
            signLogEntity.setSignTime(System.currentTimeMillis());
            getSignLogEntityDao().save(signLogEntity);
        }

        // A second call on the same day skips the block above and only returns the stored streak.
        return signContinuDayEntityQueryBuilder.list().get(0).getDayNum();

    }

    /**
     * Counts today's sign-in log rows. sign writes at most one per day, so the result is normally
     * 0 or 1 and works as a has-signed flag.
     */
    public int getTodaySign() {
        QueryBuilder<SignLogEntity> log = getSignLogEntityDao().queryBuilder();
        log.where(SignLogEntityDao.Properties.Time.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        return log.list().size();
    }

    /**
     * Reads the streak without the yesterday check that sign performs. After a missed day it still
     * shows the old value until sign runs.
     */
    public int getSignContinuDay() {
        QueryBuilder<SignContinuDayEntity> signContinuDayEntityQueryBuilder = getSignContinuDayEntityDao().queryBuilder();
        List<SignContinuDayEntity> data = signContinuDayEntityQueryBuilder.list();
        if (data == null || data.size() == 0) {
            SignContinuDayEntity logEntity = new SignContinuDayEntity();
            logEntity.setDayNum(0);
            getSignContinuDayEntityDao().save(logEntity);
        }
        return signContinuDayEntityQueryBuilder.list().get(0).getDayNum();
    }

    /**
     * Returns up to num sign-in timestamps in epoch milliseconds, newest first. Fewer come back
     * when fewer sign-ins exist.
     */
    public List<Long> getSignTimeList(int num) {
        List<Long> data = new ArrayList<>();
        QueryBuilder<SignLogEntity> log = getSignLogEntityDao().queryBuilder();
        List<SignLogEntity> list = log.orderDesc(SignLogEntityDao.Properties.SignTime).limit(num).list();
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i).getSignTime());
        }
        return data;
    }

    /**
     * 获取金币来源的客次数
     */
    public int getObtailnGoldTypeNum(int type) {
        // Counts today's rows of one source type, not the gold in them. The two where calls are
        // joined with AND.
        QueryBuilder<GoldObtainLogEntiy> queryBuilder = getGoldObtainLogEntiyDao().queryBuilder();
        queryBuilder.where(GoldObtainLogEntiyDao.Properties.Time.eq(DateUtils.getCurrentDate("yyyy-MM-dd"))).where(GoldObtainLogEntiyDao.Properties.ObtailnType.eq(type));
        List<GoldObtainLogEntiy> list = queryBuilder.list();
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * @param type 金币来源
     */
    public void obtailnGoldTypeNum(int type, int num, int isDouble, int index, int rewardType) {
        GoldObtainLogEntiy goldObtainLogEntiy = new GoldObtainLogEntiy();
        goldObtainLogEntiy.setGoldNum(num);
        goldObtainLogEntiy.setObtailnType(type);
        goldObtainLogEntiy.setRemart(type);
        goldObtainLogEntiy.setTime(DateUtils.getCurrentDate("yyyy-MM-dd"));
        goldObtainLogEntiy.setIsDouble(isDouble);
        goldObtainLogEntiy.setRewardType(rewardType);
        goldObtainLogEntiy.setIndex(index);
        getGoldObtainLogEntiyDao().save(goldObtainLogEntiy);
        // all is the number of whole ten-thousands logged with RewardType 1, so 215000 gives 21.
        // totalGold is the raw sum for RewardType 0. Both scan every log row ever saved, not only
        // today's rows.
        int all = (totalGoldNum(1) / 10000);
        int totalGold = totalGoldNum(0);
        if (type == 2 || type == 5 || type == 6) {
            // Read after the save, so the first grant of the day from this source counts as 1.
            int todayCount = getObtailnGoldTypeNum(type);
            String countWord = "one";
            // todayCount is today's count for this source, including this entry. Counts above 5 keep the
            // suffix "one".
            switch (todayCount) {
                case 1:
                    countWord = "one";
                    break;
                case 2:
                    countWord = "two";
                    break;
                case 3:
                    countWord = "three";
                    break;
                case 4:
                    countWord = "four";
                    break;
                case 5:
                    countWord = "five";
                    break;
            }
            // Event names come out like gift_two for the second type-2 grant today, or red_five
            // for the fifth type-6 grant.
            if (type == 2) {
                EventUtils.logEvent(AppState.getContext(), "gift_" + countWord);
            } else if (type == 5) {
                EventUtils.logEvent(AppState.getContext(), "jar_money_" + countWord);
            } else if (type == 6) {
                EventUtils.logEvent(AppState.getContext(), "red_" + countWord);
            }
        }

        QueryBuilder<UserMoneyEntiy> userMoneyEntiyQueryBuilder = getUserMoneyEntiyDao().queryBuilder();
        // Only the highest threshold reached is checked, and each milestone value is saved and
        // posted once. Example: totalGold 260000 with no 250000 row saves one and posts
        // UserMoneyEvent(250000), and a later call at 270000 finds that row and does nothing. A
        // jump straight past 300000 records only 300000.
        if (totalGold >= 300000) {
            List<UserMoneyEntiy> userMoneyEntiys = userMoneyEntiyQueryBuilder.where(UserMoneyEntiyDao.Properties.Money.eq(300000)).list();
            if (userMoneyEntiys == null || userMoneyEntiys.size() == 0) {
                UserMoneyEntiy simpleMoneyEntiy = new UserMoneyEntiy(300000);
                getUserMoneyEntiyDao().save(simpleMoneyEntiy);
                EventBus.getDefault().post(new UserMoneyEvent(300000));
            }
        } else if (totalGold >= 250000) {
            List<UserMoneyEntiy> userMoneyEntiys = userMoneyEntiyQueryBuilder.where(UserMoneyEntiyDao.Properties.Money.eq(250000)).list();
            if (userMoneyEntiys == null || userMoneyEntiys.size() == 0) {
                UserMoneyEntiy simpleMoneyEntiy = new UserMoneyEntiy(250000);
                getUserMoneyEntiyDao().save(simpleMoneyEntiy);
                EventBus.getDefault().post(new UserMoneyEvent(250000));
            }
        } else if (totalGold >= 200000) {
            List<UserMoneyEntiy> userMoneyEntiys = userMoneyEntiyQueryBuilder.where(UserMoneyEntiyDao.Properties.Money.eq(200000)).list();
            if (userMoneyEntiys == null || userMoneyEntiys.size() == 0) {
                UserMoneyEntiy simpleMoneyEntiy = new UserMoneyEntiy(200000);
                getUserMoneyEntiyDao().save(simpleMoneyEntiy);
                EventBus.getDefault().post(new UserMoneyEvent(200000));
            }
        }
        // fresh builder: where() conditions accumulate on a QueryBuilder
        userMoneyEntiyQueryBuilder = getUserMoneyEntiyDao().queryBuilder();
        // Same ladder for all: 21 reaches 20, so a Money 20 row is saved and posted once. The
        // values 20, 25 and 30 share the Money column with 200000, 250000 and 300000 without
        // colliding.
        if (all >= 30) {
            List<UserMoneyEntiy> userMoneyEntiys = userMoneyEntiyQueryBuilder.where(UserMoneyEntiyDao.Properties.Money.eq(30)).list();
            if (userMoneyEntiys == null || userMoneyEntiys.size() == 0) {
                UserMoneyEntiy simpleMoneyEntiy = new UserMoneyEntiy(30);
                getUserMoneyEntiyDao().save(simpleMoneyEntiy);
                EventBus.getDefault().post(new UserMoneyEvent(30));
            }
        } else if (all >= 25) {
            List<UserMoneyEntiy> userMoneyEntiys = userMoneyEntiyQueryBuilder.where(UserMoneyEntiyDao.Properties.Money.eq(25)).list();
            if (userMoneyEntiys == null || userMoneyEntiys.size() == 0) {
                UserMoneyEntiy simpleMoneyEntiy = new UserMoneyEntiy(25);
                getUserMoneyEntiyDao().save(simpleMoneyEntiy);
                EventBus.getDefault().post(new UserMoneyEvent(25));
            }
        } else if (all >= 20) {
            List<UserMoneyEntiy> userMoneyEntiys = userMoneyEntiyQueryBuilder.where(UserMoneyEntiyDao.Properties.Money.eq(20)).list();
            if (userMoneyEntiys == null || userMoneyEntiys.size() == 0) {
                UserMoneyEntiy simpleMoneyEntiy = new UserMoneyEntiy(20);
                getUserMoneyEntiyDao().save(simpleMoneyEntiy);
                EventBus.getDefault().post(new UserMoneyEvent(20));
            }
        }

    }

    /**
     * Sums the gold logged today and leaves out source types 0, 18 and 22. The chained where calls
     * all combine with AND.
     */
    public int todayGoldNum() {
        QueryBuilder<GoldObtainLogEntiy> queryBuilder = getGoldObtainLogEntiyDao().queryBuilder();
        queryBuilder.where(GoldObtainLogEntiyDao.Properties.Time.eq(DateUtils.getCurrentDate("yyyy-MM-dd"))).where(GoldObtainLogEntiyDao.Properties.ObtailnType.notEq(18)).where(GoldObtainLogEntiyDao.Properties.ObtailnType.notEq(0)).where(GoldObtainLogEntiyDao.Properties.ObtailnType.notEq(22));
        List<GoldObtainLogEntiy> list = queryBuilder.list();
        int gold = 0;
        for (GoldObtainLogEntiy entiy : list) {
            gold += entiy.getGoldNum();
        }
        return gold;
    }

    /**
     * All-time gold sum for one RewardType across every day. obtailnGoldTypeNum reads it for types
     * 0 and 1.
     */
    public Integer totalGoldNum(int type) {
        QueryBuilder<GoldObtainLogEntiy> queryBuilder = getGoldObtainLogEntiyDao().queryBuilder();
        queryBuilder.where(GoldObtainLogEntiyDao.Properties.RewardType.eq(type));
        List<GoldObtainLogEntiy> list = queryBuilder.list();
        int gold = 0;
        for (GoldObtainLogEntiy entiy : list) {
            gold += entiy.getGoldNum();
        }
        return gold;
    }

    /**
     * 通过类型，获取该类型金币获取总数
     */
    public Integer totalGolNumdByType(int type) {
        // All-time sum keyed by source type instead of reward type.
        QueryBuilder<GoldObtainLogEntiy> queryBuilder = getGoldObtainLogEntiyDao().queryBuilder();
        queryBuilder.where(GoldObtainLogEntiyDao.Properties.ObtailnType.eq(type));
        List<GoldObtainLogEntiy> list = queryBuilder.list();
        int gold = 0;
        for (GoldObtainLogEntiy entiy : list) {
            gold += entiy.getGoldNum();
        }
        return gold;
    }

    //0是无奖励，1是有登录奖励，2 对之前的记录进行清空
    public int getTodayFirstOpenApp() {
        List<GoldRewardEntity> data = new ArrayList<>();
        QueryBuilder<GoldRewardEntity> goldRewardEntityQueryBuilder = getGoldRewardEntityDao().queryBuilder();
        List<GoldRewardEntity> goldRewardEntities = goldRewardEntityQueryBuilder.list();

        // Looks at the highest finished day first. If it is past day 1 and its ActionTime is
        // neither today nor the date DateUtils gives for yesterday, the ladder is taken back. This
        // happens only once overall, because the IsBack=1 row written here blocks any later
        // rollback.
        List<GoldRewardEntity> goldRewardEntityList = getGoldRewardEntityDao().queryBuilder()
                .where(GoldRewardEntityDao.Properties.IsFinished.eq(1))
                .orderDesc(GoldRewardEntityDao.Properties.DayIndex).list();
        if (goldRewardEntityList != null && goldRewardEntityList.size() > 0) {
            GoldRewardEntity goldRewardEntity = goldRewardEntityList.get(0);
            if (goldRewardEntity.getDayIndex() > 1) {
                if (!DateUtils.getCurrentDate("yyyy-MM-dd").equals(goldRewardEntity.getActionTime())) {
                    if (!goldRewardEntity.getActionTime().equals(DateUtils.subtractionOrAddDay(-1))) {
                        List<GoldRewardEntity> goldRewardEntities1 = getGoldRewardEntityDao().queryBuilder().where(GoldRewardEntityDao.Properties.IsBack.eq(1)).list();
                        if (goldRewardEntities1 == null || goldRewardEntities1.size() == 0) {
                            goldRewardEntity.setIsBack(1);
                            goldRewardEntity.setActionTime("");
                            goldRewardEntity.setFinishTime("");
                            goldRewardEntity.setIsFinished(0);
                            goldRewardEntity.setActualGold(0);
                            goldRewardEntity.setActualReward("");
                            getGoldRewardEntityDao().update(goldRewardEntity);

                            // Clears every row from the taken-back day onward, the finished day
                            // included, while earlier days keep their progress. Example: days 1 to
                            // 3 are finished and day 3 was last acted on three days ago, so days 3
                            // to 7 are cleared, days 1 and 2 stay, and 2 is returned without
                            // checking today's open log.
                            for (GoldRewardEntity item : goldRewardEntities) {
                                if (item.getDayIndex() >= goldRewardEntity.getDayIndex()) {
                                    item.setActionTime("");
                                    item.setFinishTime("");
                                    item.setIsFinished(0);
                                    item.setActualGold(0);
                                    item.setActualReward("");
                                    getGoldRewardEntityDao().update(item);
                                }
                            }
                            return 2;
                        }
                    }
                }

            }

        }

        // Unfinished rows started on another day lose their partial gold and reward, so partial
        // progress does not carry into a new day. Rows with today's ActionTime are left alone.
        for (GoldRewardEntity goldRewardEntity : goldRewardEntityQueryBuilder.list()) {
            if (goldRewardEntity.getIsFinished() == 0) {
                if (!DateUtils.getCurrentDate("yyyy-MM-dd").equals(goldRewardEntity.getActionTime())) {
                    goldRewardEntity.setActionTime("");
                    goldRewardEntity.setFinishTime("");
                    goldRewardEntity.setIsFinished(0);
                    goldRewardEntity.setActualGold(0);
                    goldRewardEntity.setActualReward("");
                    getGoldRewardEntityDao().update(goldRewardEntity);
                }
            }
        }
        // This only reads the open log, so 1 is returned on every call until saveodayFirstOpenApp
        // writes today's row.
        QueryBuilder<FirstOpenAppLogEntity> queryBuilder = getFirstOpenAppLogEntityDao().queryBuilder();
        queryBuilder.where(FirstOpenAppLogEntityDao.Properties.Time.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        List<FirstOpenAppLogEntity> list = queryBuilder.list();
        if (list == null || list.size() == 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Marks today as opened. After this, getTodayFirstOpenApp returns 0 for the rest of the day
     * unless it takes the rollback path and returns 2.
     */
    public void saveodayFirstOpenApp() {
        FirstOpenAppLogEntity firstOpenAppLogEntity = new FirstOpenAppLogEntity();
        firstOpenAppLogEntity.setTime(DateUtils.getCurrentDate("yyyy-MM-dd"));
        getFirstOpenAppLogEntityDao().save(firstOpenAppLogEntity);
    }

    /**
     * 获取今日，拆红包的次数
     */
    public List<GoldObtainLogEntiy> getTodayRedRnvelopeMeeting() {
        // Returns today's rows of source type 2. The list size is the number of such grants today.
        QueryBuilder<GoldObtainLogEntiy> queryBuilder = getGoldObtainLogEntiyDao().queryBuilder();
        queryBuilder.where(GoldObtainLogEntiyDao.Properties.Time.eq(DateUtils.getCurrentDate("yyyy-MM-dd"))).where(GoldObtainLogEntiyDao.Properties.ObtailnType.eq(2));
        return queryBuilder.list();
    }

    /**
     * Builds nine task views for today in a fixed order, matching the local variable order from
     * giftOut to watchGoldStroll. Callers read the result by position 0 to 8. Only today's rows
     * with IsDouble "0" count.
     */
    public List<TaskEntity> getFinshedTask() {
        List<Integer> data = new ArrayList<>();
        data.add(1);
        data.add(2);
        data.add(3);
        data.add(4);
        data.add(5);
        data.add(6);
        data.add(7);


        List<TaskEntity> list = new ArrayList<>();
        TaskEntity giftOut = new TaskEntity();
        TaskEntity redOut = new TaskEntity();
        TaskEntity redWin = new TaskEntity();
        TaskEntity signOut = new TaskEntity();
        TaskEntity touBinWin = new TaskEntity();
        TaskEntity xiaoPiaoWin = new TaskEntity();
        TaskEntity stepWin = new TaskEntity();
        TaskEntity watchVideo = new TaskEntity();
        TaskEntity watchGoldStroll = new TaskEntity();
        QueryBuilder<GoldObtainLogEntiy> queryBuilder = getGoldObtainLogEntiyDao().queryBuilder();
        queryBuilder.where(queryBuilder.and(GoldObtainLogEntiyDao.Properties.IsDouble.eq("0"), GoldObtainLogEntiyDao.Properties.Time.eq(DateUtils.getCurrentDate("yyyy-MM-dd"))));
        List<GoldObtainLogEntiy> goldObtainLogEntiys = queryBuilder.list();
        // Types 1 to 9 set IsReceive on tasks 0 to 8 in order, and type 1 also sets the gift
        // task's FinishedNum to 1. Types 10, 11 and 13 to 17 each add one to the FinishedNum of
        // tasks 0 to 6. Example: rows of types 2, 11 and 11 give task 1 IsReceive 1 and two more
        // finished.
        for (GoldObtainLogEntiy entiy : goldObtainLogEntiys) {
            if (entiy.getObtailnType() == 1) {
                giftOut.setFinishedNum(1);
                giftOut.setIsReceive(1);
            }
            if (entiy.getObtailnType() == 2) {
                redOut.setIsReceive(1);
            }
            if (entiy.getObtailnType() == 3) {
                redWin.setIsReceive(1);
            }
            if (entiy.getObtailnType() == 4) {
                signOut.setIsReceive(1);
            }
            if (entiy.getObtailnType() == 5) {
                touBinWin.setIsReceive(1);
            }
            if (entiy.getObtailnType() == 6) {
                xiaoPiaoWin.setIsReceive(1);
            }
            if (entiy.getObtailnType() == 7) {
                stepWin.setIsReceive(1);
            }
            if (entiy.getObtailnType() == 8) {
                watchVideo.setIsReceive(1);
            }
            if (entiy.getObtailnType() == 9) {
                watchGoldStroll.setIsReceive(1);
            }

            if (entiy.getObtailnType() == 10) {
                giftOut.setFinishedNum(giftOut.getFinishedNum() + 1);
            }
            if (entiy.getObtailnType() == 11) {
                redOut.setFinishedNum(redOut.getFinishedNum() + 1);
            }
            if (entiy.getObtailnType() == 13) {
                redWin.setFinishedNum(redWin.getFinishedNum() + 1);
            }
            if (entiy.getObtailnType() == 14) {
                signOut.setFinishedNum(signOut.getFinishedNum() + 1);
            }
            if (entiy.getObtailnType() == 15) {
                touBinWin.setFinishedNum(touBinWin.getFinishedNum() + 1);
            }
            if (entiy.getObtailnType() == 16) {
                xiaoPiaoWin.setFinishedNum(xiaoPiaoWin.getFinishedNum() + 1);
            }
            if (entiy.getObtailnType() == 17) {
                stepWin.setFinishedNum(stepWin.getFinishedNum() + 1);
            }
        }
        list.add(giftOut);
        list.add(redOut);
        list.add(redWin);
        list.add(signOut);
        list.add(touBinWin);
        list.add(xiaoPiaoWin);
        list.add(stepWin);
        list.add(watchVideo);
        list.add(watchGoldStroll);
        return list;
    }

    private WalletMoneyPersonDao getWalletMoneyPersonDao() {
        return getDaoSession().getWalletMoneyPersonDao();
    }

    private void initDataDao() {
        // Opens or creates hub.db on the calling thread. greenDAO's DevOpenHelper drops and
        // recreates all tables when the schema version rises, so stored data does not survive such
        // an upgrade.
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(mContext, "hub.db").getWritableDatabase();
        DaoMaster master = new DaoMaster(db);
        daoSession = master.newSession();
    }

    public void insertHub(HubNotes notes) {
        // The session picks the matching DAO from the entity's class.
        getDaoSession().insert(notes);
    }

    /**
     * Returns all notes with the newest Datetime first. The initial empty list is replaced by the
     * query result.
     */
    public List<HubNotes> getList() {
        List<HubNotes> list = new ArrayList<>();
        QueryBuilder<HubNotes> hubBuilder = getHubDao().queryBuilder();
        hubBuilder.orderDesc(HubNotesDao.Properties.Datetime);
        list = hubBuilder.list();
        return list;
    }

    /**
     * Returns today's stored step count from the first matching ChangeStep row, or 0 when today
     * has none.
     */
    public int getCurrentStep() {
        QueryBuilder<ItemBean> changeStepQueryBuilder = getChangeStepDao().queryBuilder();
        changeStepQueryBuilder.where(ChangeStepDao.Properties.date.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        List<ItemBean> list = changeStepQueryBuilder.list();
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.get(0).getCount();
    }

    /**
     * Returns today's video count, kept in the Level field of the per-day StateBean row. That same
     * row also carries Enabled, Visible, Rank, Score and Stage for the methods below. Each writer
     * inserts the row only when unique() finds none, which keeps one row per date, and unique()
     * would throw if two ever existed.
     */
    public int getWatchVideo() {
        QueryBuilder<StateBean> changeStepQueryBuilder = getRewardResultDao().queryBuilder();
        changeStepQueryBuilder.where(RewardResultDao.Properties.DateTime.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        StateBean result = changeStepQueryBuilder.unique();
        if (result == null) {
            StateBean rewardResult = new StateBean();
            rewardResult.setLabel(DateUtils.getCurrentDate("yyyy-MM-dd"));
            rewardResult.setLevel(0);
            getRewardResultDao().insert(rewardResult);
            return 0;
        }
        return result.getLevel();
    }

    /**
     * Today's row is made first if no count was read today (the reward dialogs count without
     * reading).
     */
    public void addWatchVideo() {
        getWatchVideo();
        QueryBuilder<StateBean> rewardResultQueryBuilder = getRewardResultDao().queryBuilder();
        rewardResultQueryBuilder.where(RewardResultDao.Properties.DateTime.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        StateBean rewardResult = rewardResultQueryBuilder.unique();
        // The row must exist here because getWatchVideo just ensured it.
        rewardResult.setLevel(rewardResult.getLevel() + 1);
        getRewardResultDao().update(rewardResult);
    }

    /**
     * Adds step to today's count instead of replacing it, so 300 and then 200 gives 500. The first
     * call of a day creates the row with step as its value.
     */
    public void setCurrentStep(int step) {
        QueryBuilder<ItemBean> changeStepQueryBuilder = getChangeStepDao().queryBuilder();
        changeStepQueryBuilder.where(ChangeStepDao.Properties.date.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        List<ItemBean> list = changeStepQueryBuilder.list();
        if (list == null || list.size() == 0) {
            ItemBean changeStep = new ItemBean();
            changeStep.setLabel(DateUtils.getCurrentDate("yyyy-MM-dd"));
            changeStep.setCount(step);
            getChangeStepDao().insert(changeStep);
        } else {
            list.get(0).setCount(list.get(0).getCount() + step);
            getChangeStepDao().update(list.get(0));
        }

    }

    /**
     * Returns the ten cards for a date string and makes and stores them on first request.
     * detachAll empties the card cache first, so the query builds objects from stored rows rather
     * than returning ones changed in memory.
     */
    public List<Card> getCards(String dataTime) {
        getCardDao().detachAll();
        QueryBuilder<Card> cardBuilder = getCardDao().queryBuilder();
        cardBuilder.where(CardDao.Properties.DateTime.eq(dataTime));
        cardBuilder.orderAsc(CardDao.Properties.Status);
        List<Card> list = cardBuilder.list();
        if (list == null || list.size() == 0) {
            List<Card> cards = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                Card card = new Card();
                card.setDateTime(dataTime);
                Random random = new Random();
                // nextInt throws IllegalArgumentException when sources is empty, so the card asset
                // folder must hold at least one file.
                int index = random.nextInt(sources.size());
                card.setCardResource(sources.get(index));
                card.setStatus(0);
                card.setRewardType(1);

                Random random1 = new Random();
                int index1 = random1.nextInt(iconNumber.size());
                card.setRewardNumber(iconNumber.get(index1));
                card.setGridView(createIconGrid());
                cards.add(card);
            }
            // All ten inserts run in one transaction. The returned list is the in-memory cards,
            // all with status 0, so the query's Status ordering plays no part on this path.
            getCardDao().insertInTx(cards);
            return cards;

        } else {

            return list;
        }
    }

    /**
     * Saves the changed card, then posts a UseCardEvent, which carries no data, to EventBus
     * subscribers.
     */
    public void updateCard(Card order) {
        getCardDao().update(order);
        EventBus.getDefault().post(new UseCardEvent());
    }

    /**
     * Builds a grid of nine digits joined by dashes, such as 3-8-0-5-8-1-7-2-4, which getCards
     * stores as the card's GridView.
     */
    public String createIconGrid() {
        int shibai = 0;
        String numbers = "";
        for (int i = 0; i < 9; i++) {
            Random random = new Random();
            int k = 9;
            if (shibai == 2) {
                k = 8;
            }
            // Digits range from 0 to 8 until two 8s have appeared, and from 0 to 7 after that, so
            // a grid holds at most two 8s. Example: after draws of 8, 3 and 8 the count is 2, and
            // the remaining six digits are all below 8.
            int number = random.nextInt(k);
            if (number == 8) {
                shibai++;
            }
            numbers += number;
            if (i != 8) {
                numbers += "-";
            }
        }
        return numbers;
    }

    /**
     * Uses the same generator as createIconGrid: nine digits joined by dashes, with at most two
     * 8s.
     */
    public String createMoneyGrid() {
        int shibai = 0;
        String numbers = "";
        for (int i = 0; i < 9; i++) {
            Random random = new Random();
            int k = 9;
            if (shibai == 2) {
                k = 8;
            }
            int number = random.nextInt(k);
            if (number == 8) {
                shibai++;
            }
            numbers += number;
            if (i != 8) {
                numbers += "-";
            }
        }
        return numbers;
    }

    /**
     * Returns today's Enabled flag from the shared per-day row, or false when that row does not
     * exist yet. Reading does not create the row.
     */
    public boolean getSignByDay() {
        QueryBuilder<StateBean> rewardResultQueryBuilder = getRewardResultDao().queryBuilder();
        rewardResultQueryBuilder.where(RewardResultDao.Properties.DateTime.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        StateBean result = rewardResultQueryBuilder.unique();
        if (result == null) {
            return false;
        }
        return result.isEnabled();
    }

    /**
     * Stores Enabled and creates today's row if needed. The other fields of a new row keep their
     * defaults.
     */
    public void setSignByDay(boolean isSign) {
        QueryBuilder<StateBean> rewardResultQueryBuilder = getRewardResultDao().queryBuilder();
        rewardResultQueryBuilder.where(RewardResultDao.Properties.DateTime.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        StateBean result = rewardResultQueryBuilder.unique();
        if (result == null) {
            StateBean rewardResult = new StateBean();
            rewardResult.setLabel(DateUtils.getCurrentDate("yyyy-MM-dd"));
            rewardResult.setEnabled(isSign);
            getRewardResultDao().insert(rewardResult);
        } else {
            result.setEnabled(isSign);
            getRewardResultDao().update(result);
        }

    }

    /**
     * Same pattern as setSignByDay, but it writes the Visible flag.
     */
    public void setRewardByDay(boolean isSign) {
        QueryBuilder<StateBean> rewardResultQueryBuilder = getRewardResultDao().queryBuilder();
        rewardResultQueryBuilder.where(RewardResultDao.Properties.DateTime.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        StateBean result = rewardResultQueryBuilder.unique();
        if (result == null) {
            StateBean rewardResult = new StateBean();
            rewardResult.setLabel(DateUtils.getCurrentDate("yyyy-MM-dd"));
            rewardResult.setVisible(isSign);
            getRewardResultDao().insert(rewardResult);
        } else {
            result.setVisible(isSign);
            getRewardResultDao().update(result);
        }

    }

    /**
     * Adds one to Rank. A new row starts at 1.
     */
    public void addIconRewardByDay() {
        QueryBuilder<StateBean> rewardResultQueryBuilder = getRewardResultDao().queryBuilder();
        rewardResultQueryBuilder.where(RewardResultDao.Properties.DateTime.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        StateBean result = rewardResultQueryBuilder.unique();
        if (result == null) {
            StateBean rewardResult = new StateBean();
            rewardResult.setLabel(DateUtils.getCurrentDate("yyyy-MM-dd"));
            rewardResult.setRank(1);
            getRewardResultDao().insert(rewardResult);
        } else {
            result.setRank(result.getRank() + 1);
            getRewardResultDao().update(result);
        }

    }

    /**
     * Adds one to Score, which getMoneyRewardByDay reads back.
     */
    public void addMoneyRewardByDay() {
        QueryBuilder<StateBean> rewardResultQueryBuilder = getRewardResultDao().queryBuilder();
        rewardResultQueryBuilder.where(RewardResultDao.Properties.DateTime.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        StateBean result = rewardResultQueryBuilder.unique();
        if (result == null) {
            StateBean rewardResult = new StateBean();
            rewardResult.setLabel(DateUtils.getCurrentDate("yyyy-MM-dd"));
            rewardResult.setScore(1);
            getRewardResultDao().insert(rewardResult);
        } else {
            result.setScore(result.getScore() + 1);
            getRewardResultDao().update(result);
        }

    }


    /**
     * Returns 0 when today's row is missing, without creating it.
     */
    public int getMoneyRewardByDay() {
        QueryBuilder<StateBean> rewardResultQueryBuilder = getRewardResultDao().queryBuilder();
        rewardResultQueryBuilder.where(RewardResultDao.Properties.DateTime.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        StateBean result = rewardResultQueryBuilder.unique();
        if (result == null) {
            return 0;
        }
        return result.getScore();
    }

    /**
     * Returns a per-day random value from 1000 to 2000 inclusive, since nextInt(1001) yields 0 to
     * 1000. The value is drawn once and kept in Stage, so repeated calls on one day agree. A row
     * that another method created with Stage 0 gets its value drawn here.
     */
    public int getErrorStepByDay() {
        QueryBuilder<StateBean> rewardResultQueryBuilder = getRewardResultDao().queryBuilder();
        rewardResultQueryBuilder.where(RewardResultDao.Properties.DateTime.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        StateBean result = rewardResultQueryBuilder.unique();
        if (result == null) {
            Random random = new Random();
            int errorStep = random.nextInt(1001) + 1000;
            StateBean rewardResult = new StateBean();
            rewardResult.setLabel(DateUtils.getCurrentDate("yyyy-MM-dd"));
            rewardResult.setStage(errorStep);
            getRewardResultDao().insert(rewardResult);
            return errorStep;
        } else {
            if (result.getStage() == 0) {
                Random random = new Random();
                int errorStep = random.nextInt(1001) + 1000;
                result.setStage(errorStep);
                getRewardResultDao().update(result);
                return errorStep;
            }
            return result.getStage();
        }
    }


    /**
     * One row holds eight countdowns. Each is a triple of remaining seconds, a start time in
     * milliseconds and a duration in seconds: StatB/StatC/StatD, StatF/StatG/StatH,
     * StatJ/StatK/StatL, StatN/StatO/StatP, StatR/StatS/StatT, StatV/StatW/StatX,
     * StatZ/StatCapA/StatCapB and StatCapD/StatCapE/StatCapF. A remaining value of 0 means the
     * countdown is idle and is skipped.
     */
    public StatsBean getRedEnvelopes() {
        QueryBuilder<StatsBean> redEnvelopesQueryBuilder = getRedEnvelopesDao().queryBuilder();
        StatsBean redEnvelopes = redEnvelopesQueryBuilder.unique();
        if (redEnvelopes == null) {
            StatsBean redEnvelopes1 = new StatsBean();
            // Durations are multiples of 300 s: 300, 600, 1800, 3600, 10800, 21600, 32400 and
            // 43200, which runs from five minutes to twelve hours. Every countdown starts idle at
            // 0.
            redEnvelopes1.setStatB(0L);
            redEnvelopes1.setStatD(300L);
            redEnvelopes1.setStatF(0L);
            redEnvelopes1.setStatH(300 * 2L);
            redEnvelopes1.setStatJ(0L);
            redEnvelopes1.setStatL(300 * 6L);
            redEnvelopes1.setStatN(0L);
            redEnvelopes1.setStatP(300 * 12L);
            redEnvelopes1.setStatR(0L);
            redEnvelopes1.setStatT(300 * 36L);
            redEnvelopes1.setStatV(0L);
            redEnvelopes1.setStatX(300 * 72L);
            redEnvelopes1.setStatZ(0L);
            redEnvelopes1.setStatCapB(300 * 108L);
            redEnvelopes1.setStatCapD(0L);
            redEnvelopes1.setStatCapF(300 * 144L);

            redEnvelopes1.setStatE(0L);
            redEnvelopes1.setStatI(0L);
            redEnvelopes1.setStatM(0L);
            redEnvelopes1.setStatQ(0L);
            redEnvelopes1.setStatU(0L);
            redEnvelopes1.setStatY(0L);
            redEnvelopes1.setStatCapC(0L);
            redEnvelopes1.setStatCapG(0L);
            getRedEnvelopesDao().insert(redEnvelopes1);
        }

        // Rereads after the possible insert, so the new row is returned on first use.
        StatsBean redEnvelopes1 = redEnvelopesQueryBuilder.unique();
        long current = System.currentTimeMillis();
        if (redEnvelopes1.getStatB() != 0) {
            // Example: a duration of 600 started 250 s ago leaves 350, and at 601 s the value
            // drops to 0. At exactly 600 the else branch also gives 0. Start times are not set in
            // this method, and the recomputed values are only set on the returned object until
            // updateRedEnvelopes writes them.
            long time = (current - redEnvelopes1.getStatC()) / 1000;
            if (time - redEnvelopes1.getStatD() > 0) {
                redEnvelopes1.setStatB(0L);
            } else {
                redEnvelopes1.setStatB(redEnvelopes1.getStatD() - time);
            }
        }

        if (redEnvelopes1.getStatF() != 0) {
            long time = (current - redEnvelopes1.getStatG()) / 1000;
            if (time - redEnvelopes1.getStatH() > 0) {
                redEnvelopes1.setStatF(0L);
            } else {
                redEnvelopes1.setStatF(redEnvelopes1.getStatH() - time);
            }
        }

        if (redEnvelopes1.getStatJ() != 0) {
            long time = (current - redEnvelopes1.getStatK()) / 1000;
            if (time - redEnvelopes1.getStatL() > 0) {
                redEnvelopes1.setStatJ(0L);
            } else {
                redEnvelopes1.setStatJ(redEnvelopes1.getStatL() - time);
            }
        }

        if (redEnvelopes1.getStatN() != 0) {
            long time = (current - redEnvelopes1.getStatO()) / 1000;
            if (time - redEnvelopes1.getStatP() > 0) {
                redEnvelopes1.setStatN(0L);
            } else {
                redEnvelopes1.setStatN(redEnvelopes1.getStatP() - time);
            }
        }

        if (redEnvelopes1.getStatR() != 0) {
            long time = (current - redEnvelopes1.getStatS()) / 1000;
            if (time - redEnvelopes1.getStatT() > 0) {
                redEnvelopes1.setStatR(0L);
            } else {
                redEnvelopes1.setStatR(redEnvelopes1.getStatT() - time);
            }
        }

        if (redEnvelopes1.getStatV() != 0) {
            long time = (current - redEnvelopes1.getStatW()) / 1000;
            if (time - redEnvelopes1.getStatX() > 0) {
                redEnvelopes1.setStatV(0L);
            } else {
                redEnvelopes1.setStatV(redEnvelopes1.getStatX() - time);
            }
        }

        if (redEnvelopes1.getStatZ() != 0) {
            long time = (current - redEnvelopes1.getStatCapA()) / 1000;
            if (time - redEnvelopes1.getStatCapB() > 0) {
                redEnvelopes1.setStatZ(0L);
            } else {
                redEnvelopes1.setStatZ(redEnvelopes1.getStatCapB() - time);
            }
        }

        if (redEnvelopes1.getStatCapD() != 0) {
            long time = (current - redEnvelopes1.getStatCapE()) / 1000;
            if (time - redEnvelopes1.getStatCapF() > 0) {
                redEnvelopes1.setStatCapD(0L);
            } else {
                redEnvelopes1.setStatCapD(redEnvelopes1.getStatCapF() - time);
            }
        }

        return redEnvelopes1;
    }

    public void updateRedEnvelopes(StatsBean redEnvelopes) {
        // Writes the countdown row, for example after the caller starts a countdown or after
        // getRedEnvelopes recomputed the remaining values.
        getRedEnvelopesDao().update(redEnvelopes);
    }

    /**
     * Runs a single-row cycle of five minutes. StartTime holds the seconds left, 300 at the start
     * of a cycle, and EndTime holds the millisecond time of the last update. When a new cycle
     * starts, Tier, Stars, Attempts and Wins are drawn again from NumberHelper.getFloat, fed with
     * today's count of source-3 grants.
     */
    public ProgressBean getWaterIcon() {
        QueryBuilder<ProgressBean> waterIconQueryBuilder = getWaterIconDao().queryBuilder();
        ProgressBean waterIcon = waterIconQueryBuilder.unique();
        if (waterIcon == null) {
            ProgressBean icon = new ProgressBean();
            icon.setStartTime(300);
            icon.setEndTime(System.currentTimeMillis());
            int rand = getObtailnGoldTypeNum(3);
            icon.setTier(NumberHelper.getFloat(rand));
            icon.setStars(NumberHelper.getFloat(rand));
            icon.setAttempts(NumberHelper.getFloat(rand));
            icon.setWins(NumberHelper.getFloat(rand));
            getWaterIconDao().save(icon);
        }

        ProgressBean waterIcon1 = waterIconQueryBuilder.unique();
        long current = System.currentTimeMillis();

        // Example: with 300 left, a read 120 s later leaves 180 and sets EndTime to now, and a
        // read 400 s later starts a fresh 300 s cycle. Moving EndTime forward on every read stops
        // the same time from being subtracted twice.
        long time = (current - waterIcon1.getEndTime()) / 1000;
        if (time > waterIcon1.getStartTime()) {
            waterIcon1.setStartTime(300);
            waterIcon1.setEndTime(System.currentTimeMillis());

            int rand = getObtailnGoldTypeNum(3);
            waterIcon1.setTier(NumberHelper.getFloat(rand));
            waterIcon1.setStars(NumberHelper.getFloat(rand));
            waterIcon1.setAttempts(NumberHelper.getFloat(rand));
            waterIcon1.setWins(NumberHelper.getFloat(rand));
            getWaterIconDao().update(waterIcon1);
        } else {

            waterIcon1.setStartTime(waterIcon1.getStartTime() - time);
            waterIcon1.setEndTime(current);
            getWaterIconDao().update(waterIcon1);
        }
        // A fresh query returns the row as stored.
        return getWaterIconDao().queryBuilder().unique();
    }

    /**
     * Returns a single counter that starts at 2873 and shrinks once per new date string seen on a
     * call.
     */
    public int getWalletMoneyPersonNumber() {
        QueryBuilder<WalletMoneyPerson> walletMoneyPersonQueryBuilder = getWalletMoneyPersonDao().queryBuilder();
        WalletMoneyPerson walletMoneyPerson = walletMoneyPersonQueryBuilder.unique();
        if (walletMoneyPerson == null) {
            WalletMoneyPerson walletMoneyPerson1 = new WalletMoneyPerson();
            walletMoneyPerson1.setDateTime(DateUtils.getCurrentDate("yyyy-MM-dd"));
            walletMoneyPerson1.setPerson(2873);
            getWalletMoneyPersonDao().insert(walletMoneyPerson1);
        } else {
            if (!walletMoneyPerson.getDateTime().equalsIgnoreCase(DateUtils.getCurrentDate("yyyy-MM-dd"))) {
                // Each new date removes one tenth, rounded down but at least 1, so 2873 becomes
                // 2586 and then 2328. At 9, 9/10 is 0, so 1 is taken and 8 remains, and the value
                // never goes below 0. Several skipped days still cost only one step.
                int number = (walletMoneyPerson.getPerson() / 10) == 0 ? 1 : walletMoneyPerson.getPerson() / 10;
                int finialNumber = walletMoneyPerson.getPerson() - number;
                walletMoneyPerson.setPerson(finialNumber < 0 ? 0 : finialNumber);
                walletMoneyPerson.setDateTime(DateUtils.getCurrentDate("yyyy-MM-dd"));
                getWalletMoneyPersonDao().update(walletMoneyPerson);
            }
        }
        // Clears the whole session cache for every entity type, so the final query reads the
        // stored row.
        daoSession.clear();
        return getWalletMoneyPersonDao().queryBuilder().unique().getPerson();
    }

    /**
     * Zeroes one of the four values chosen by index 0 to 3: Tier, Stars, Attempts or Wins. Any
     * other index changes nothing but still writes the row. The row must already exist, for
     * example from getWaterIcon, because the setter is called on what unique() returns.
     */
    public ProgressBean resetWaterIcon(int index) {
        QueryBuilder<ProgressBean> waterIconQueryBuilder = getWaterIconDao().queryBuilder();
        ProgressBean waterIcon = waterIconQueryBuilder.unique();
        switch (index) {
            case 0:
                waterIcon.setTier(0);
                break;
            case 1:
                waterIcon.setStars(0);
                break;
            case 2:
                waterIcon.setAttempts(0);
                break;
            case 3:
                waterIcon.setWins(0);
                break;
        }
        getWaterIconDao().update(waterIcon);
        return getWaterIconDao().queryBuilder().unique();
    }

    /**
     * Applies one tick of the cycle to the object passed in and returns that same object.
     * StartTime drops by one while it is at least 1, and at 0 the cycle restarts at 300 with new
     * values. From 300 it takes 300 ticks to reach 0, and the next tick restarts it.
     */
    public ProgressBean updateWaterIconDao(ProgressBean icon) {

        if (icon.getStartTime() - 1 >= 0) {
            icon.setStartTime(icon.getStartTime() - 1);
            getWaterIconDao().update(icon);
        } else {
            icon.setStartTime(300);
            icon.setEndTime(System.currentTimeMillis());

            int rand = getObtailnGoldTypeNum(3);
            icon.setTier(NumberHelper.getFloat(rand));
            icon.setStars(NumberHelper.getFloat(rand));
            icon.setAttempts(NumberHelper.getFloat(rand));
            icon.setWins(NumberHelper.getFloat(rand));
            getWaterIconDao().update(icon);
        }
        return icon;
    }

    /**
     * Returns the six GiftEntiy rows, with RankPosition 0 to 5 and StartTime 0, creating them when
     * the table is empty. The returned list comes from a query without ordering, unlike the one
     * setGift returns.
     */
    public List<GiftEntiy> getGift() {
        if (getGiftEntiyDao().queryBuilder().orderAsc(GiftEntiyDao.Properties.RankPosition).list().size() == 0) {
            for (int i = 0; i < 6; i++) {
                GiftEntiy entiy = new GiftEntiy();
                entiy.setRankPosition(i);
                entiy.setStartTime(0);
                getGiftEntiyDao().insert(entiy);
            }
        }
        return getGiftEntiyDao().queryBuilder().list();
    }

    /**
     * Returns the six Gift rows, with Position 0 to 5 and Status 0, creating them when the table
     * is empty. detachAll runs first so the result reflects stored values.
     */
    public List<Gift> getGiftData() {
        getGiftDao().detachAll();
        List<Gift> gifts = getGiftDao().queryBuilder().list();
        if (gifts == null || gifts.size() == 0) {
            for (int i = 0; i < 6; i++) {
                Gift entiy = new Gift();
                entiy.setPosition(i);
                entiy.setStatus(0);
                getGiftDao().insert(entiy);
            }
        }
        return getGiftDao().queryBuilder().list();
    }

    /**
     * Stamps the current time in milliseconds as the gift's StartTime, saves it, and returns all
     * gifts ordered by RankPosition.
     */
    public List<GiftEntiy> setGift(GiftEntiy entiy) {
        entiy.setStartTime(System.currentTimeMillis());
        getGiftEntiyDao().update(entiy);


        return getGiftEntiyDao().queryBuilder().orderAsc(GiftEntiyDao.Properties.RankPosition).list();
    }

    /**
     * A day has up to five jar slots. Slot i is created once the current hour reaches
     * NumberHelper.getMoneyTime(i-1), and missing slots are filled in order, with index i-1.
     */
    public List<JarMoney> getJarMoney() {
        // Takes the hour from 0 to 23 on the device clock and time zone and compares it with each
        // slot's threshold.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        QueryBuilder<JarMoney> queryBuilder = getJarMoneyDao().queryBuilder();
        // limit(1) makes this 0 on a table that has never been used and 1 otherwise. It is passed
        // to NumberHelper.getJarMoney and grows by one for each slot made in this call. Example: a
        // first launch past two thresholds makes slot 0 with getJarMoney(0) and slot 1 with
        // getJarMoney(1), while on later days the count starts from 1.
        int all = getJarMoneyDao().queryBuilder().limit(1).list().size();
        queryBuilder.where(JarMoneyDao.Properties.DateTime.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        List<JarMoney> list = queryBuilder.list();
        for (int i = 1; i <= 5; i++) {
            // list is read once before the loop, so its size is today's count from before this
            // call. Example: with two rows stored and four thresholds passed, slots with index 2
            // and 3 are added.
            if (list.size() < i && hour >= NumberHelper.getMoneyTime(i - 1)) {
                JarMoney entiy = new JarMoney();
                entiy.setDateTime(DateUtils.getCurrentDate("yyyy-MM-dd"));
                entiy.setIsGet(false);
                entiy.setIndex(i - 1);
                entiy.setNumber(NumberHelper.getJarMoney(all));
                getJarMoneyDao().save(entiy);
                all++;
            }
        }
        // Reruns today's query so the new rows are included.
        return queryBuilder.list();
    }

    /**
     * Returns the collected jar rows from every day, oldest Id first.
     */
    public List<JarMoney> getTotalJarMoney() {
        QueryBuilder<JarMoney> queryBuilder = getJarMoneyDao().queryBuilder();
        queryBuilder.where(JarMoneyDao.Properties.IsGet.eq(true)).orderAsc(JarMoneyDao.Properties.Id);
        return queryBuilder.list();
    }

    /**
     * Marks this slot as collected, saves it, and returns today's slots as stored.
     */
    public List<JarMoney> setJarMoney(JarMoney entiy) {
        entiy.setIsGet(true);
        getJarMoneyDao().update(entiy);
        QueryBuilder<JarMoney> queryBuilder = getJarMoneyDao().queryBuilder();
        queryBuilder.where(JarMoneyDao.Properties.DateTime.eq(DateUtils.getCurrentDate("yyyy-MM-dd")));
        return queryBuilder.list();
    }

    /**
     * Lists the asset files under dirPath and returns them as paths that begin with dirPath, so a
     * file a.png in card becomes card/a.png. An empty folder or an IOException yields an empty
     * list, and a non-empty result is the fixed-size list from Arrays.asList.
     */
    private List<String> getPathList(String dirPath) {
        AssetManager assetManager = AppState.getContext().getAssets();
        String fileList[] = new String[0];
        try {
            fileList = assetManager.list(dirPath);
            if (fileList.length == 0) {
                return new ArrayList<>(0);
            }
            for (int i = 0; i < fileList.length; i++) {
                fileList[i] = dirPath + File.separator + fileList[i];
            }

            return Arrays.asList(fileList);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ArrayList<>(0);
    }
}
