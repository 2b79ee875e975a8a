// Stand-in for the Play services Task: a finished task (the stand-ins' work is done in process).
package com.google.android.gms.tasks;

public final class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    /** Runs the continuation on this task's result and returns the task it gives. */
    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        return continuation.then(result);
    }

    /** Adds a completion listener; the task is finished, so it is told at once. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public T getResult() {
        return result;
    }
}
