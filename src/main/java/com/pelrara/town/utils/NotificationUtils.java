package com.pelrara.town.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.pelrara.town.R;

/**
 * Shows and clears one notification under a fixed tag and id pair, so each new post replaces the
 * previous one.
 */
public class NotificationUtils {
    private static String NOTIFICATION_TAG = "locker";
    private static int NOTIFICATION_ID = 111;

    public static void sendNotification(Context context, Class activity) {
        // API 23 and below get no notification at all, and clearNotification applies the same
        // cutoff.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return;
        }
        Intent receiverIntent = new Intent();
        receiverIntent.setClass(context, activity);
        // Request code 1002 with FLAG_ONE_SHOT makes the intent usable only once. Each call builds
        // a fresh one for the given activity class.
        PendingIntent changePendingIntent = PendingIntent.getActivity(context, 1002, receiverIntent, PendingIntent.FLAG_ONE_SHOT);

        final NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 26 and up the channel must exist before notify, or the post is dropped.
        final String notificationChannelId = ensureNotificationChannel(context, notificationManager);

        // Cancelling first makes the full-screen intent fire again even when a notification with
        // the same tag and id is still showing.
        notificationManager.cancel(NOTIFICATION_TAG, NOTIFICATION_ID);
        notificationManager.notify(NOTIFICATION_TAG, NOTIFICATION_ID,
                new NotificationCompat.Builder(context, notificationChannelId)
                        .setSmallIcon(R.drawable.empty)
                        .setFullScreenIntent(changePendingIntent, true)
                        .build());
    }

    /**
     * Creates the "locker" channel only when it is missing. Its importance and lockscreen
     * visibility are fixed at that first creation. Returns the channel id, which is the same on
     * every API level.
     */
    private static String ensureNotificationChannel(Context context, NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notificationManager
                    .getNotificationChannel(NOTIFICATION_TAG);
            if (notificationChannel == null) {

                notificationChannel = new NotificationChannel(NOTIFICATION_TAG,
                        context.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH);
                // VISIBILITY_SECRET keeps the notification's content off the lock screen.
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        return NOTIFICATION_TAG;
    }

    public static void clearNotification(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_TAG, NOTIFICATION_ID);
    }
}
