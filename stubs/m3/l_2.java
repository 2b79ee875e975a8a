// Stand-in for the messaging client's topic-subscribe step: subscribes the client to one topic.
package m3;

import com.google.firebase.messaging.FirebaseMessaging;

public final class l_2 implements u4.h_2<FirebaseMessaging, Void> {
    public final String topic;
    public final int operation;

    public l_2(String topic, int operation) {
        this.topic = topic;
        this.operation = operation;
    }

    @Override
    public u4.i_2<Void> a(FirebaseMessaging messaging) {
        messaging.topics.add(topic);
        return new u4.i_2<>(null);
    }
}
