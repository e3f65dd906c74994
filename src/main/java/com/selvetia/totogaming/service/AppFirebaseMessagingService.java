/*
 * Handles Firebase Cloud Messaging callbacks. Each message given to onMessageReceived is logged
 * and shown as a high-priority notification that opens MainActivity. Its data payload is also
 * stored as NotificationData in the AppState singleton. Token refreshes are only logged.
 */
package com.selvetia.totogaming.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.NotificationData;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.util.DebugLog;

import app.session.AppState;

public final class AppFirebaseMessagingService extends FirebaseMessagingService {


    /**
     * On Android 8 and up the channel must exist before notify, so it is created in the block just
     * before the post.
     */
    private void showNotification(RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, MainActivity.class);

        PendingIntent pendingIntent;

        // Android 12 and up require every PendingIntent to declare mutability, so FLAG_IMMUTABLE
        // is set there; older versions pass no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this,
                    0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this,
                    0, intent, 0);
        }

        String channelId = "channel_id";

        // data-only messages carry no notification part
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification != null ? notification.getTitle() : null;
        String body = notification != null ? notification.getBody() : null;

        // One intent serves both as the tap action and the full-screen intent. PRIORITY_MAX sets
        // heads-up behaviour below Android 8, where channels do not exist.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setFullScreenIntent(pendingIntent, true)
                        .setPriority(NotificationCompat.PRIORITY_MAX);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String channelName = "Channel human readable title";

                int importance = NotificationManager.IMPORTANCE_HIGH;

                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);

                // Recreating an existing channel leaves its importance unchanged, so a new
                // importance needs a new channel id.
                notificationManager.createNotificationChannel(notificationChannel);
                builder.setChannelId(channelId);
                builder.setAutoCancel(true);
            }

            // Map lookups return null for absent keys, so a message without "url" yields
            // NotificationData with a null url.
            AppState.getInstance().setNotification(new NotificationData(remoteMessage.getData().get("notificationId"),
                    remoteMessage.getData().get("clientId"),
                    remoteMessage.getData().get("navigationType"),
                    remoteMessage.getData().get("navigationValue"),
                    remoteMessage.getData().get("url")));
        }
        // The fixed id 123 makes each new message replace the notification still showing instead
        // of stacking beside it.
        notificationManager.notify(123, builder.build());

    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);
        DebugLog.warn("From: " + remoteMessage.getFrom());

        DebugLog.warn("Message data payload: " + remoteMessage.getData());

        showNotification(remoteMessage);

        if (remoteMessage.getNotification() != null) {
            DebugLog.warn("Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        DebugLog.warn("Refreshed token: " + token);
    }
}
