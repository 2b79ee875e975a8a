package com.weldelor.greeting.cardmaker.ActivitiesPack;

/**
 * This is registered in MainActivity. On completion it only calls task.o() and keeps nothing.
 */
public final class TopicSubscribeListener implements u4.d_2<Void> {
    @Override
    public final void e(u4.i_2<Void> task) {
        task.o();
    }
}
