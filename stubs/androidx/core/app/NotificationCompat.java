// Stand-in for AndroidX NotificationCompat: its Builder, built on the framework's Notification.Builder;
// the small icon is taken from mNotification.icon, where the caller sets it.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public class NotificationCompat {
    public static class Builder {
        public final Notification mNotification = new Notification();
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Notification build() {
            builder.setSmallIcon(mNotification.icon);
            return builder.build();
        }
    }
}
