/*
 * Sets up the app's SDKs and background work each time a process starts. Every process sets up
 * crash reporting, the downloader, the WxManager registration, TMSDK, push and analytics. It also
 * installs an uncaught-exception logger and starts the monitor service. Only the main process,
 * whose name equals the package name, also sets up the ad SDK, the database, the startup report
 * and requests, the screen, Wi-Fi and battery receivers and the background jobs. The push message
 * handler builds a custom notification for builder id 1 and sends one through NotificationUtils
 * for id 2.
 */
package com.pelrara.town;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.support.multidex.MultiDexApplication;
import android.util.Log;
import android.widget.RemoteViews;

import cn.jpush.android.api.JPushInterface;

import com.ad.lib.AdManager;
import com.downloader.PRDownloader;
import com.evernote.android.job.JobManager;
import com.pelrara.town.ali.MonitorService;
import com.pelrara.town.config.AdPlacement;
import com.pelrara.town.config.SupportAction;
import com.pelrara.town.ali.job.AliveJob;
import com.pelrara.town.ali.job.JobCreater;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.broadcast.BatteryBroadcast;
import com.pelrara.town.broadcast.ScreenOnOffBroadCast;
import com.pelrara.town.broadcast.WifiStatusBroadcast;
import com.pelrara.town.notify.NotificationUtils;
import com.pelrara.town.service.gms.GmsService;
import com.pelrara.town.service.rg.RgService;
import com.pelrara.town.wxapi.WxConfig;
import com.pelrara.town.wxapi.WxManager;
import com.sdk.AppState;
import com.sdk.PrefsHelper;
import com.sdk.utils.ProcessInfo;
import com.tencent.bugly.crashreport.CrashReport;
import com.tmsdk.AbsTMSConfig;
import com.tmsdk.TMSDKContext;
import com.umeng.api.UmengManager;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class TownApplication extends MultiDexApplication {
    private ScreenOnOffBroadCast screenReceiver;
    private WifiStatusBroadcast wifiReceiver;
    private BatteryBroadcast batteryReceiver;
    /**
     * Holds the result of TMSDKContext.init. It is volatile so that other threads see the value
     * written in onCreate.
     */
    static volatile boolean tmsInitialized;

    private static final String APP_KEY = "YOUR_BUGLY_APP_ID";
    /**
     * The job creator is registered before AliveJob.scheduleJob, so the job manager can build the
     * scheduled job when it runs.
     */
    private void initBackgroundJobs(){
        // 初始化后台任务
        JobManager.create(this).addJobCreator(new JobCreater());
        // 安排推送任务
        AliveJob.scheduleJob();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first because later code, such as the notification handler, reads
        // AppState.getContext.
        AppState.setContext(this);
        WxManager.register(this, WxConfig.APP_ID);

        //下载
        PRDownloader.initialize(getApplicationContext());

        // 第三个参数为SDK调试模式开关
        CrashReport.initCrashReport(getApplicationContext(), APP_KEY, true);

        TMSDKContext.setTMSDKLogEnable(true);
        long time = System.currentTimeMillis();
        // The time taken and the result are logged below; the static flag keeps the result for
        // later checks.
        tmsInitialized = TMSDKContext.init(this, new AbsTMSConfig() {
            @Override
            public String getServerAddress() {
                return "mazu.3g.qq.com";
            }
        });
        Log.v("demo", "TMSDK init spend =" + (System.currentTimeMillis() - time));
        Log.v("demo", "init result =" + tmsInitialized);

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        // The default process of an Android app is named after its package, so only that process
        // passes the check below; the app's other processes skip the block.
        String processName = ProcessInfo.getProcessName(this);
        String packageName = getPackageName();

        // 仅在主进程中初始化
        if (packageName.equals(processName)) {
            AdManager.init(this, AdPlacement.getTTAPPID(), AdPlacement.getTecentAPPID());
            HubDatabaseHelper.getInstance(this).init();
            AppState.getAnalytics().reportEvent(this, "a_s");
            RgService.requestRg();
            GmsService.sendGmsRequest();
            registerScreenReceiver();
            PrefsHelper.isFirstLaunch(this);
            initBackgroundJobs();
        }

        // Uncaught exceptions are logged under the tag 报错, then handed on to the previous default
        // handler (the crash reporter's, then the system's).
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.e("报错", Log.getStackTraceString(e));
                // With no previous handler, the exception is only logged here.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                }
            }
        });

        //初始化友盟及消息推送
        UmengManager.init(this);
        PushAgent mPushAgent = UmengManager.initPush(this);

        UmengMessageHandler messageHandler = new UmengMessageHandler() {

            /**
             * 自定义通知栏样式的回调方法
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {

                // builder_id picks the style. 1 returns a custom RemoteViews notification. 2 sends
                // one through NotificationUtils and then also returns the default one. Any other
                // id gets only the default.
                switch (msg.builder_id) {
                    case 1:
                        NotificationUtils.init().createNotificationChannel(AppState.getContext());
                        Notification.Builder builder = new Notification.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        // Tapping the notification opens the splash screen. With request code 0
                        // and FLAG_UPDATE_CURRENT, each new notification updates the same
                        // PendingIntent instead of adding a new one.
                        builder.setContent(myNotificationView)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);

                        //自定义跳转的activity
                        builder.setContentIntent(PendingIntent.getActivity(context, 0,  NotificationUtils.getIntent(context, "com.pelrara.town.SplashActivity"), PendingIntent.FLAG_UPDATE_CURRENT));

                        // getNotification is the older name for building the Notification from the
                        // builder.
                        return builder.getNotification();
                    case 2:
                        NotificationUtils.init().createNotificationChannel(AppState.getContext());
                        NotificationUtils.init().sendYmNotify(AppState.getContext(), msg.text, msg.title);
                        break;
                    default:
                        break;
                }
                return super.getNotification(context, msg);

            }
        };
        mPushAgent.setMessageHandler(messageHandler);


        // A custom action on a tapped notification is only logged; no screen is opened.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Log.e("手打", "dd");

            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);



        // Runs in every process, unlike the receivers and jobs in the main-process block.
        startMonitorService();



    }


    private void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(SupportAction.SCREEN_OFF_MY);
        // Time-tick and screen on and off broadcasts reach only receivers registered in code, as
        // this one is.
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Priority affects only ordered broadcasts; 1000 places this receiver early in their
        // order.
        filter.setPriority(1000);
        screenReceiver = new ScreenOnOffBroadCast();
        registerReceiver(screenReceiver, filter);

        // 启动wifi广播
        registerWifiReceiver();
        // 启动电池广播
        registerBatteryReceiver();
    }

    /**
     * Wi-Fi, network, connectivity and supplicant changes all go to the one WifiStatusBroadcast.
     */
    private void registerWifiReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        wifiReceiver = new WifiStatusBroadcast();
        registerReceiver(wifiReceiver, filter);
    }

    private void registerBatteryReceiver() {
        IntentFilter filter = new IntentFilter();
        // ACTION_BATTERY_CHANGED is sticky, so registerReceiver delivers the last battery state to
        // the receiver at once.
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);//电量变化时
        filter.addAction(Intent.ACTION_BATTERY_LOW);//电量低时
        filter.addAction(Intent.ACTION_BATTERY_OKAY);//电量充足时
        filter.addAction(Intent.ACTION_POWER_CONNECTED);//链接电源时
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);//未连接电源时
        batteryReceiver = new BatteryBroadcast();
        registerReceiver(batteryReceiver, filter);
    }

    private void startMonitorService() {
        MonitorService.startMonitor(this);
    }
}
