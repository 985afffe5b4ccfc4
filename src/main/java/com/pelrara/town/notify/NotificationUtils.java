package com.pelrara.town.notify;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.pelrara.town.R;
import com.pelrara.town.TabMainActivity;
import com.pelrara.town.helper.NumberHelper;
import com.utils.AppUtils;

import java.util.Calendar;

/**
 * Builds and posts the app's status-bar notifications. One shared instance comes from init();
 * instances hold no state.
 */
public class NotificationUtils {
    private static NotificationUtils notificationUtils;

    /**
     * Lazily created without locking, so calls are expected from one thread such as the main
     * thread.
     */
    public static NotificationUtils init() {
        if (notificationUtils == null) {
            notificationUtils = new NotificationUtils();
        }
        return notificationUtils;
    }

    /**
     * Must run before any notification is posted on API 26+, because both send methods post to the
     * "systemmsg" channel and a notification on an unregistered channel is not shown.
     */
    public void createNotificationChannel(Context context) {
        // 注册NotificationChannel，仅适用于Android 8.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String ymId = "systemmsg";
            String ymName = "系统消息";

            // Low importance means notifications on this channel make no sound, whatever sound
            // defaults a notification sets.
            setNotificationChannel(context, ymId, ymName, NotificationManager.IMPORTANCE_LOW);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void setNotificationChannel(Context context, String ymId, String ymName, int importance) {
        NotificationChannel channel = new NotificationChannel(ymId, ymName, importance);
        // Keeps the launcher icon free of a badge dot for these notifications.
        channel.setShowBadge(false);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        // 创建通知渠道
        notificationManager.createNotificationChannel(channel);
    }


    /**
     * Posts a notification under fixed id 111, so each call replaces the previous one instead of
     * stacking.
     */
    public Notification sendYmNotify(Context context, String info, String title) {

        int ymNumber = 111;

        NotificationManager manager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        RemoteViews bigContentView = new RemoteViews(context.getPackageName(), R.layout.notification_view);

        RemoteViews tv = new RemoteViews(context.getPackageName(), R.layout.notification_view);

        bigContentView.setTextViewText(R.id.notification_title, title);
        tv.setTextViewText(R.id.notification_title, title);

        Notification notification = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = new NotificationCompat.Builder(context, "systemmsg")
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setCustomBigContentView(bigContentView)
                    .setCustomContentView(tv)
                    .setTicker(info)
                    .setWhen(System.currentTimeMillis())
                    .build();

            // Both flags are passed as "", which matches none of the "1"/"0" pairs, so in normal
            // ringer mode sound and vibrate are both cleared.
            notification = setAlarmParams(context, notification, "", "");
            // This replaces every flag the builder set, including auto-cancel, so FLAG_AUTO_CANCEL
            // is added back here.
            notification.flags = Notification.FLAG_ONLY_ALERT_ONCE
                    | Notification.FLAG_AUTO_CANCEL;

            Intent intent = getIntent(context, "com.pelrara.town.SplashActivity");
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, so a later
            // call overwrites the extras of an earlier one.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notification.contentIntent = pendingIntent;

            manager.notify(ymNumber, notification);
        } else {
            notification = new Notification.Builder(context)
                    .setAutoCancel(true) //设置点击后通知消失
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContent(bigContentView)
                    .setTicker(info)
                    .setWhen(System.currentTimeMillis())
                    .build();

            // On this branch the flags are set before the ringer adjustment, which is the opposite
            // order from the branch above. Both orders give the same result, because
            // setAlarmParams only touches defaults, sound and vibrate.
            notification.flags = Notification.FLAG_ONLY_ALERT_ONCE
                    | Notification.FLAG_AUTO_CANCEL;
            notification = setAlarmParams(context, notification, "", "");

            Intent intent = getIntent(context, "com.pelrara.town.SplashActivity");
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notification.contentIntent = pendingIntent;

            manager.notify(ymNumber, notification);
        }

        return notification;
    }

    /**
     * NEW_TASK is needed when starting an activity from a context that is not an activity.
     */
    public static Intent getIntent(Context cxt, Class cls) {
        Intent intent = new Intent();
        intent.setClass(cxt, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Same as above, but the target is named by class name. The name must be a component in this
     * package, because setClassName uses the context's own package.
     */
    public static Intent getIntent(Context cxt, String clsName) {
        Intent intent = new Intent();
        intent.setClassName(cxt, clsName);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /*
    * 手机是否是静音状态、震动状态
    */
    private Notification setAlarmParams(Context mContext, Notification notification, String isVoice, String isVibration) {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_NORMAL: // 普通模式，包括铃声与震动
                if (isVoice.equals("1") && isVibration.equals("1")) {
                    notification.defaults |= Notification.DEFAULT_SOUND; // 声音
                    notification.defaults |= Notification.DEFAULT_VIBRATE; // 震动
                } else if (isVoice.equals("0") && isVibration.equals("1")) {
                    notification.defaults |= Notification.DEFAULT_VIBRATE; // 震动
                    notification.sound = null;
                } else if (isVoice.equals("1") && isVibration.equals("0")) {
                    notification.defaults |= Notification.DEFAULT_SOUND; // 声音
                    notification.vibrate = null;
                } else {
                    notification.sound = null;
                    notification.vibrate = null;
                }
                break;
            case AudioManager.RINGER_MODE_SILENT: // 静音，不发出声音且不震动
                notification.sound = null;
                notification.vibrate = null;
                break;
            case AudioManager.RINGER_MODE_VIBRATE: // 震动，不发出声音，但震动
                if (isVibration.equals("1")) {
                    notification.defaults |= Notification.DEFAULT_VIBRATE; // 震动
                    notification.sound = null;
                } else {
                    notification.sound = null;
                    notification.vibrate = null;
                }
                break;
            default:
                break;
        }
        return notification;
    }


    /**
     * Posts the money reminder under fixed id 667, replacing any earlier one. The money value is
     * formatted through NumberHelper.getMoney.
     */
    public Notification sendNotify(Context context, PushModel pushModel, String soundFlag, String vibrateFlag, int status, int money) {
        NotificationManager manager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

        RemoteViews bigContentView = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        RemoteViews tv = new RemoteViews(context.getPackageName(), R.layout.notification_layout);

        Intent contentIntent = getIntent(context, TabMainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // These two results are discarded. Calling getActivity with request code 0 and
        // FLAG_UPDATE_CURRENT may still update the extras of an existing PendingIntent that
        // matches.
        PendingIntent.getActivity(context, 0, getIntent(context, CSA.class), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent.getActivity(context, 0, getIntent(context, VSA.class), PendingIntent.FLAG_UPDATE_CURRENT);

        bigContentView.setOnClickPendingIntent(R.id.ln_notification, pendingIntent);
        bigContentView.setTextViewText(R.id.tv_big, context.getString(R.string.title_notification_money, "" + NumberHelper.getMoney(money)));
        int time = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // 统计今天还剩下的提现时间点
        int cashTimeNum = 0;
        // Counts the five cash-out hours from NumberHelper that are still ahead today. The
        // comparison includes the current hour: at 14:00 with slots at 10, 14 and 20, the count is
        // 2.
        for (int i = 0; i < 5; i++) {
            int cashTime = NumberHelper.getMoneyTime(i);
            if (time <= cashTime) {
                cashTimeNum += 1;
            }
        }
        bigContentView.setTextViewText(R.id.tv_small, context.getString(R.string.content_notification_money, "" + cashTimeNum));
        bigContentView.setImageViewBitmap(R.id.iv_logo, AppUtils.getAppLogoBitmap(context));

        Notification notification = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = new NotificationCompat.Builder(context, "systemmsg")
                    .setAutoCancel(true) //设置点击后通知消失
                    .setSmallIcon(R.drawable.empty)
                    .setCustomBigContentView(bigContentView)
                    .setCustomContentView(tv)
                    .setWhen(System.currentTimeMillis())
                    .build();
            // The whole flags field is replaced by whatever the push model holds, so auto-cancel
            // only survives if that value includes it.
            notification.flags = pushModel.getFlag();
            notification = setAlarmParams(context, notification, soundFlag, vibrateFlag);

            manager.notify(667, notification);
        } else {
            notification = new Notification.Builder(context)
                    .setAutoCancel(true) //设置点击后通知消失
                    .setSmallIcon(R.drawable.empty)
                    .setContent(bigContentView)
                    .setWhen(System.currentTimeMillis())
                    .build();
            notification.flags = pushModel.getFlag();
            notification = setAlarmParams(context, notification, soundFlag, vibrateFlag);

            manager.notify(667, notification);
        }

        return notification;
    }
}
