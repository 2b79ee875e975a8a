// Stand-in for the messaging client's topic-subscribe step: subscribes the client to one topic.
package m3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class l_2 implements SuccessContinuation<FirebaseMessaging, Void> {
    public final String topic;
    public final int operation;

    public l_2(String topic, int operation) {
        this.topic = topic;
        this.operation = operation;
    }

    @Override
    public Task<Void> then(FirebaseMessaging messaging) {
        messaging.topics.add(topic);
        return new Task<>(null);
    }
}
