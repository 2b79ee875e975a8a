// Stand-in for the Firebase Cloud Messaging client: keeps this install's topic subscriptions in
// process (there is no messaging server); messages reach the app through FirebaseMessagingService.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    public static final a_2 n = new a_2();
    private static FirebaseMessaging instance;

    /** The subscribed topics. */
    public final Set<String> topics = new LinkedHashSet<>();
    /** The client's topic subscriber, handed to the subscribe steps (m3.l_2). */
    public final Task<FirebaseMessaging> topicsSubscriberTask = new Task<>(this);

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
