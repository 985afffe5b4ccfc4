package com.pelrara.town.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.pelrara.town.R;

public class NotificationHelper {

    private static String CHANNEL_ID = "locker";
    private static int NOTIFICATION_ID = 111;

    public static void showFullScreenNotification(Context context, Class classRes) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return;
        }
        Intent fullScreenIntent = new Intent();
        fullScreenIntent.setClass(context, classRes);
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(context, 1002,
                fullScreenIntent, PendingIntent.FLAG_ONE_SHOT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = createChannel(context, notificationManager);
        notificationManager.cancel(CHANNEL_ID, NOTIFICATION_ID);
        Notification nb = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.empty)
                .setFullScreenIntent(fullScreenPendingIntent, true)
                .build();
        notificationManager.notify(CHANNEL_ID, NOTIFICATION_ID,
                nb);
    }

    private static String createChannel(Context context, NotificationManager mNotificationManager) {
        // NotificationChannels are required for Notifications on O (API 26) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The user-visible name of the channel.
            String name = context.getResources().getString(R.string.app_name);

            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel =
                    mNotificationManager.getNotificationChannel(CHANNEL_ID);

            if (mChannel == null) {
                mChannel = new NotificationChannel(CHANNEL_ID, name, importance);

                mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                mNotificationManager.createNotificationChannel(mChannel);

            }
        }
        return CHANNEL_ID;
    }

    public static void cancelNotification(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(CHANNEL_ID, NOTIFICATION_ID);
    }
}
