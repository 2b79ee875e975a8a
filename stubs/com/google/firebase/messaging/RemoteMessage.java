// Stand-in for Firebase Cloud Messaging's received message: its notification title and body, or no
// notification for a data-only message (one with neither).
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(Bundle data) {
        notification = data.containsKey("title") || data.containsKey("body")
                ? new Notification(data.getString("title"), data.getString("body")) : null;
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        public final String title;
        public final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
