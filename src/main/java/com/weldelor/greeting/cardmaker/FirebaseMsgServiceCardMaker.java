/*
 * Turns each incoming push message that carries a notification payload into a local notification.
 * The notification uses the app icon, the payload's title and body, auto-cancel, and the
 * "flexcardmaker" channel. Every message is posted under id 123, so a newer one replaces the one
 * already shown. Deleted-message callbacks do nothing.
 */
package com.weldelor.greeting.cardmaker;

import android.app.Notification;
import android.os.Bundle;

import com.weldelor.greeting.mycardmaker.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class FirebaseMsgServiceCardMaker extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {

        String title;
        String body;

        // A data-only message carries no notification to show.
        if (message.getNotification() == null) {
            return;
        }
        title = message.getNotification().title;
        body = message.getNotification().body;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "flexcardmaker");

        // The small icon is written straight into the builder's notification.
        builder.mNotification.icon = R.mipmap.ic_appiconnew;
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setAutoCancel(true);

        NotificationManagerCompat notificationManagerCompat = new NotificationManagerCompat(this);

        Notification notification = builder.build();
        Bundle extras = notification.extras;
        // When the built notification's extras request the side channel, it is queued on the
        // shared side-channel manager and any system copy with id 123 is cancelled. Otherwise it
        // goes straight to the system notification manager.
        if ((extras != null && extras.getBoolean("android.support.useSideChannel") ? 1 : 0) != 0) {
            NotificationManagerCompat.NotifyTask task = new NotificationManagerCompat.NotifyTask(getPackageName(), notification);

            // The lock makes sure concurrent messages create at most one side-channel manager
            // before posting to its handler.
            synchronized (NotificationManagerCompat.sLock) {
                if (NotificationManagerCompat.sSideChannelManager == null) {
                    NotificationManagerCompat.sSideChannelManager = new NotificationManagerCompat.SideChannelManager(getApplicationContext());
                }
                NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget();
            }
            notificationManagerCompat.mNotificationManager.cancel(null, 123);
        }
        else {
            notificationManagerCompat.mNotificationManager.notify(null, 123, notification);
        }
    }

    @Override
    public final void onDeletedMessages() {
    }
}
