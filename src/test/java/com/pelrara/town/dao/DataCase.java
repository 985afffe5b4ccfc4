package com.pelrara.town.dao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evvidor.town.greendao.DaoMaster;
import com.evvidor.town.greendao.DaoSession;
import com.sdk.http.ServerCase;
import com.today.step.lib.DateUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stores are singletons that keep the first context and database they are given: each test
 * starts them afresh on its own application (and server), and collects what they post.
 */
public abstract class DataCase extends ServerCase {

    protected final List<Object> events = new CopyOnWriteArrayList<>();
    private final List<DaoMaster.DevOpenHelper> helpers = new CopyOnWriteArrayList<>();
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void freshStores() throws Exception {
        // ApiHelper's io work runs at once on the caller, so that none of it outlives its test
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        forgetDatabase();
        forget("com.pelrara.town.api.ApiHelper", "mHelper");
        forget("com.pelrara.town.TownDataStore", "instance");
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() throws Exception {
        RxJavaPlugins.reset();
        forgetDatabase();
        EventBus.getDefault().unregister(this);
        TimeZone.setDefault(zone);
        for (DaoMaster.DevOpenHelper helper : helpers) {
            helper.close();
        }
    }

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    /** Closes hub.db and drops the store, so that the next use opens it again. */
    protected static void forgetDatabase() throws Exception {
        java.lang.reflect.Field instance = HubDatabaseHelper.class.getDeclaredField("mHelper");
        java.lang.reflect.Field session = HubDatabaseHelper.class.getDeclaredField("daoSession");
        instance.setAccessible(true);
        session.setAccessible(true);
        if (instance.get(null) != null) {
            ((DaoSession) session.get(instance.get(null))).getDatabase().close();
        }
        instance.set(null, null);
    }

    protected static void forget(String className, String field) throws Exception {
        java.lang.reflect.Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** A second session on hub.db, to set up rows of other days. */
    protected DaoSession otherSession() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "hub.db");
        helpers.add(helper);
        return new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    protected static String yesterday() {
        return DateUtils.subtractionOrAddDay(-1);
    }

    /** Runs the main looper until an event of the type has been posted (ApiHelper answers there). */
    protected <T> T awaitEvent(Class<T> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object event : events) {
                if (type.isInstance(event)) {
                    events.remove(event);
                    return type.cast(event);
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Makes the local time hh:30 now, by choosing the default time zone. */
    protected static void localHour(int hour) {
        long utcMinute = System.currentTimeMillis() / 60000 % 1440;
        long offset = hour * 60 + 30 - utcMinute;
        String sign = offset < 0 ? "-" : "+";
        offset = Math.abs(offset);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", sign, offset / 60, offset % 60)));
    }
}
