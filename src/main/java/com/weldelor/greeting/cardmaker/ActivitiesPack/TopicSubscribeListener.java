package com.weldelor.greeting.cardmaker.ActivitiesPack;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * This is registered in MainActivity. On completion it only calls task.getResult() and keeps nothing.
 */
public final class TopicSubscribeListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        task.getResult();
    }
}
