/*
 * Builds FirebaseMsgServiceCardMaker under Robolectric and starts it with a MESSAGING_EVENT
 * intent, then reads what the shadow notification manager holds. A message with title and body
 * extras must post one auto-cancelling notification with that title, that text and the app icon. A
 * second message must replace the first under the same id. An intent carrying only another extra
 * must post nothing.
 */
package com.weldelor.greeting.cardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.weldelor.greeting.mycardmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A pushed message becomes notification 123 on the "flexcardmaker" channel. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMsgServiceCardMakerTest {

    /** Delivers a message as the platform does: it starts the messaging service with it. */
    static void receive(String title, String body) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", title).putExtra("body", body);
        // create() runs before startCommand, the lifecycle order the platform uses. Start id 1
        // marks the first start request.
        Robolectric.buildService(FirebaseMsgServiceCardMaker.class, message).create().startCommand(0, 1);
    }

    @Test
    public void aMessagePostsNotification123AndTheNextReplacesIt() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        receive("Hi", "New cards");
        Notification shown = notifications.getNotification(123);
        assertEquals("flexcardmaker", shown.getChannelId());
        assertEquals("Hi", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New cards", shown.extras.getString(Notification.EXTRA_TEXT));
        // The flag is tested by masking, since the flags field can hold other bits as well.
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(R.mipmap.ic_appiconnew, shown.getSmallIcon().getResId());

        receive("Hello", "More cards");
        // A size of 1 after two messages shows the second post reused id 123 and replaced the
        // first instead of adding another.
        assertEquals(1, notifications.size());
        assertEquals("More cards", notifications.getNotification(123).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aDataOnlyMessageShowsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        // Only a card extra is set, with no title or body, which is the data-only case.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("card", "new");
        Robolectric.buildService(FirebaseMsgServiceCardMaker.class, message).create().startCommand(0, 1);
        assertEquals(0, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
