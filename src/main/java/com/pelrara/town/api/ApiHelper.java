package com.pelrara.town.api;

import android.content.Context;

import com.pelrara.town.DataBean.GiftEntiy;
import com.pelrara.town.DataBean.GoldObtainLogEntiy;
import com.pelrara.town.DataBean.GoldRewardEntity;
import com.pelrara.town.DataBean.JarMoney;
import com.pelrara.town.DataBean.TaskEntity;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.event.CurrentDayEvent;
import com.pelrara.town.event.FirstOpenAppEvent;
import com.pelrara.town.event.GiftEvent;
import com.pelrara.town.event.GoldRewardListEvent;
import com.pelrara.town.event.JarMoneyEvent;
import com.pelrara.town.event.ObtailnGoldEvent;
import com.pelrara.town.event.ObtailnGoldTypeNumEvent;
import com.pelrara.town.event.SignContinuDayEvent;
import com.pelrara.town.event.SignEvent;
import com.pelrara.town.event.TaskEvent;
import com.pelrara.town.event.TodayRedRnvelopeMeetingEvent;
import com.pelrara.town.event.TodayTotalGoldNumEvent;
import com.pelrara.town.event.TotalGoldNumByTypeEvent;
import com.pelrara.town.event.TotalGoldNumEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each public method reads or writes through HubDatabaseHelper on the io scheduler and reports its
 * result as an EventBus post; none of them returns a value.
 */
public class ApiHelper {

    private static Object mLock = new Object();
    private static ApiHelper mHelper;

    /**
     * Holds the Context from the first getInstance call only; later calls never replace it.
     */
    private static Context mContext;

    private ApiHelper(Context context) {
        mContext = context;
    }

    /**
     * Double-checked lazy singleton; the first caller's context is kept for the life of the
     * process.
     */
    public static ApiHelper getInstance(Context context) {
        // mHelper is not volatile, so this unsynchronized read relies on the locked check below to
        // avoid building two instances.
        if (mHelper == null) {
            synchronized (mLock) {
                if (mHelper == null) {
                    mHelper = new ApiHelper(context);
                }
            }
        }

        return mHelper;
    }

    /**
     * Posts GoldRewardListEvent on the main thread; a database error is dropped and no event is
     * posted.
     */
    public void getGoldRewardList() {
        Observable.create(new ObservableOnSubscribe<List<GoldRewardEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GoldRewardEntity>> emitter) throws Exception {
                emitter.onNext(HubDatabaseHelper.getInstance(mContext).getGoldRewardList());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GoldRewardEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<GoldRewardEntity> bean) {
                EventBus.getDefault().post(new GoldRewardListEvent(bean));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }

    public void getCurrentDay() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(HubDatabaseHelper.getInstance(mContext).getCurrentDay());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer bean) {
                        EventBus.getDefault().post(new CurrentDayEvent(bean));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Records a sign-in worth goldNum and posts two events: SignContinuDayEvent from the io
     * thread, then SignEvent on the main thread.
     */
    public void sign(int goldNum) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // sign returns the consecutive-day count after this sign-in, which selects how
                // many sign times to load.
                Integer continuDayNum = HubDatabaseHelper.getInstance(mContext).sign(goldNum);
                List<Long> listTime = HubDatabaseHelper.getInstance(mContext).getSignTimeList(continuDayNum);
                // Posted from the io thread before onNext, so subscribers see the streak update
                // before SignEvent; the 1 marks today as signed.
                EventBus.getDefault().post(new SignContinuDayEvent(continuDayNum, 1, listTime));
                emitter.onNext(continuDayNum);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // On error neither this nor SignContinuDayEvent may be delivered, because
                        // onError is empty.
                        EventBus.getDefault().post(new SignEvent(integer, goldNum));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The only output is SignContinuDayEvent, posted from the io thread; onNext below deliberately
     * does nothing.
     */
    public void getSignContinuDay() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                Integer daySignContinu = HubDatabaseHelper.getInstance(mContext).getSignContinuDay();
                int todaySign = HubDatabaseHelper.getInstance(mContext).getTodaySign();
                List<Long> ListTime = HubDatabaseHelper.getInstance(mContext).getSignTimeList(daySignContinu);
                EventBus.getDefault().post(new SignContinuDayEvent(daySignContinu, todaySign, ListTime));
                emitter.onNext(daySignContinu);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer bean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * type is echoed back in the event so subscribers can tell apart replies for different types.
     */
    public void getObtailnGoldTypeNum(final int type) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(HubDatabaseHelper.getInstance(mContext).getObtailnGoldTypeNum(type));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer bean) {
                        EventBus.getDefault().post(new ObtailnGoldTypeNumEvent(bean, type));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Writes a gold record, then refreshes totals via totalGoldNum, so listeners receive
     * TotalGoldNumEvent rather than a direct reply.
     */
    public void obtailnGoldTypeNum(int type, int goldNum, int isDouble, int location,int rewardScene) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                HubDatabaseHelper.getInstance(mContext).obtailnGoldTypeNum(type, goldNum, isDouble, location,rewardScene);
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer i) {
                        totalGoldNum();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ObtailnGoldEvent(0) is the failure signal used by this method and most
                        // readers below.
                        EventBus.getDefault().post(new ObtailnGoldEvent(0));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    public void todayGoldNum() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                int goldNum = HubDatabaseHelper.getInstance(mContext).todayGoldNum();
                emitter.onNext(goldNum);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer bean) {
                        EventBus.getDefault().post(new TodayTotalGoldNumEvent(bean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().post(new ObtailnGoldEvent(0));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Index 0 and 1 are read as the gold total and the red-envelope total and posted together in
     * one event.
     */
    public void totalGoldNum() {
        Observable.create(new ObservableOnSubscribe<TotalGoldNumEvent>() {
            @Override
            public void subscribe(ObservableEmitter<TotalGoldNumEvent> emitter) throws Exception {
                Integer goldCumflate = HubDatabaseHelper.getInstance(mContext).totalGoldNum(0);
                Integer redEnvelopeCumflate = HubDatabaseHelper.getInstance(mContext).totalGoldNum(1);
                TotalGoldNumEvent event = new TotalGoldNumEvent(goldCumflate, redEnvelopeCumflate);
                emitter.onNext(event);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TotalGoldNumEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TotalGoldNumEvent event) {
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().post(new ObtailnGoldEvent(0));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The event carries only the count, not the type, so callers asking for several types at once
     * cannot tell replies apart.
     */
    public void getTotalNumByType(final int type) {
        Observable.create(new ObservableOnSubscribe<TotalGoldNumByTypeEvent>() {
            @Override
            public void subscribe(ObservableEmitter<TotalGoldNumByTypeEvent> emitter) throws Exception {
                Integer num = HubDatabaseHelper.getInstance(mContext).totalGolNumdByType(type);
                TotalGoldNumByTypeEvent event = new TotalGoldNumByTypeEvent(num);
                emitter.onNext(event);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TotalGoldNumByTypeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TotalGoldNumByTypeEvent event) {
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().post(new ObtailnGoldEvent(0));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * isFirst at 0 or below leaves the event null; RxJava rejects a null onNext, so that case ends
     * in onError and posts ObtailnGoldEvent(0) instead.
     */
    public void getTodayFirstOpenApp() {
        Observable.create(new ObservableOnSubscribe<FirstOpenAppEvent>() {
            @Override
            public void subscribe(ObservableEmitter<FirstOpenAppEvent> emitter) throws Exception {
                int isFirst = HubDatabaseHelper.getInstance(mContext).getTodayFirstOpenApp();
                FirstOpenAppEvent firstOpenAppEvent = null;
                if (isFirst > 0) {
                    int currentDay = HubDatabaseHelper.getInstance(mContext).getCurrentDay();
                    int i = HubDatabaseHelper.getInstance(mContext).todayGoldNum();
                    // isFirst of 2 sets the last event field to 1; any other positive value sets
                    // 0.
                    if (isFirst == 2) {
                        // Today's gold is shown divided by 10000 to two decimals, e.g. 12345
                        // becomes "1.23" (Java's %.2f rounds half up).
                        firstOpenAppEvent = new FirstOpenAppEvent(currentDay, String.format("%.2f", (float) i / 10000), 1);
                    } else {
                        firstOpenAppEvent = new FirstOpenAppEvent(currentDay, String.format("%.2f", (float) i / 10000), 0);
                    }

                }
                emitter.onNext(firstOpenAppEvent);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FirstOpenAppEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FirstOpenAppEvent event) {
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().post(new ObtailnGoldEvent(0));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Runs only for its write; success posts nothing, failure posts ObtailnGoldEvent(0).
     */
    public void saveodayFirstOpenApp() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                HubDatabaseHelper.getInstance(mContext).saveodayFirstOpenApp();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().post(new ObtailnGoldEvent(0));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void getTodayRedRnvelopeMeeting() {
        Observable.create(new ObservableOnSubscribe<List<GoldObtainLogEntiy>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GoldObtainLogEntiy>> emitter) throws Exception {
                List<GoldObtainLogEntiy> listRedEnvelopeMeeting = HubDatabaseHelper.getInstance(mContext).getTodayRedRnvelopeMeeting();
                emitter.onNext(listRedEnvelopeMeeting);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GoldObtainLogEntiy>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<GoldObtainLogEntiy> list) {
                        EventBus.getDefault().post(new TodayRedRnvelopeMeetingEvent(list));
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().post(new ObtailnGoldEvent(0));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    public void getFinshedTask() {
        Observable.create(new ObservableOnSubscribe<List<TaskEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TaskEntity>> emitter) throws Exception {
                List<TaskEntity> listTask = HubDatabaseHelper.getInstance(mContext).getFinshedTask();
                emitter.onNext(listTask);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TaskEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<TaskEntity> bean) {
                        EventBus.getDefault().post(new TaskEvent(bean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().post(new ObtailnGoldEvent(0));
                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }

    /**
     * Unlike most methods here, a database error posts nothing, so listeners just get no
     * GiftEvent.
     */
    public void getGiftList() {

        Observable.create(new ObservableOnSubscribe<List<GiftEntiy>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GiftEntiy>> emitter) throws Exception {
                List<GiftEntiy> listTask = HubDatabaseHelper.getInstance(mContext).getGift();
                emitter.onNext(listTask);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GiftEntiy>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<GiftEntiy> bean) {
                        EventBus.getDefault().post(new GiftEvent(bean));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * setGift returns the updated gift list, which is broadcast as GiftEvent just like
     * getGiftList.
     */
    public void setGift(GiftEntiy entiy) {
        Observable.create(new ObservableOnSubscribe<List<GiftEntiy>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GiftEntiy>> emitter) throws Exception {
                List<GiftEntiy> listTask = HubDatabaseHelper.getInstance(mContext).setGift(entiy);
                emitter.onNext(listTask);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GiftEntiy>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<GiftEntiy> bean) {
                        EventBus.getDefault().post(new GiftEvent(bean));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Reads two lists, the jar money and the totals, and posts them together as one JarMoneyEvent.
     */
    public void getJarMoney() {
        Observable.create(new ObservableOnSubscribe<JarMoneyEvent>() {
            @Override
            public void subscribe(ObservableEmitter<JarMoneyEvent> emitter) throws Exception {
                List<JarMoney> jarMoney = HubDatabaseHelper.getInstance(mContext).getJarMoney();
                List<JarMoney> totalJarMoney = HubDatabaseHelper.getInstance(mContext).getTotalJarMoney();
                emitter.onNext(new JarMoneyEvent(jarMoney, totalJarMoney));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JarMoneyEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JarMoneyEvent bean) {
                        EventBus.getDefault().post(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Totals are re-read after the write so the posted event reflects the new jarMoney; errors are
     * dropped silently.
     */
    public void setJarMoney(final JarMoney jarMoney) {


        Observable.create(new ObservableOnSubscribe<JarMoneyEvent>() {
            @Override
            public void subscribe(ObservableEmitter<JarMoneyEvent> emitter) throws Exception {
                List<JarMoney> listJarMoney = HubDatabaseHelper.getInstance(mContext).setJarMoney(jarMoney);
                List<JarMoney> totalJarMoneyList = HubDatabaseHelper.getInstance(mContext).getTotalJarMoney();
                emitter.onNext(new JarMoneyEvent(listJarMoney, totalJarMoneyList));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JarMoneyEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JarMoneyEvent bean) {
                        EventBus.getDefault().post(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
