// Stand-in for AndroidX NotificationCompat.Builder, built on the framework's Notification.Builder;
// the small icon is taken from mNotification.icon, where the caller sets it.
package notification;

import android.app.Notification;
import android.content.Context;

public class NotificationBuilder {
    public final Notification mNotification = new Notification();
    private final Notification.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public Notification build() {
        builder.setSmallIcon(mNotification.icon);
        return builder.build();
    }
}
