// Stand-in for AndroidX NotificationManagerCompat over the framework's NotificationManager. The
// side channel fed old notification-listener services; none exist on current platforms, so tasks
// queued on it are dropped.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class NotificationManagerCompat {
    public static final Object sLock = new Object();
    public static SideChannelManager sSideChannelManager;

    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static final class NotifyTask {
        public final String packageName;
        public final Notification notification;

        public NotifyTask(String packageName, Notification notification) {
            this.packageName = packageName;
            this.notification = notification;
        }
    }

    public static final class SideChannelManager {
        public final Handler mHandler = new Handler(Looper.getMainLooper());

        public SideChannelManager(Context context) {
        }
    }
}
