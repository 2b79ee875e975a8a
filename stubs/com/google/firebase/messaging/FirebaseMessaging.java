// Stand-in for the Firebase Cloud Messaging client: keeps this install's topic subscriptions in
// process (there is no messaging server); messages reach the app through FirebaseMessagingService.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    public static final a_2 n = new a_2();
    private static FirebaseMessaging instance;

    /** The subscribed topics. */
    public final Set<String> topics = new LinkedHashSet<>();
    /** The client's topic subscriber, handed to the subscribe steps (m3.l_2). */
    public final u4.i_2<FirebaseMessaging> i = new u4.i_2<>(this);

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance(z5.d_2 app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
