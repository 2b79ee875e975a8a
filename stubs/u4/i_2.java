// Stand-in for the Play services Task: a finished task (the stand-ins' work is done in process).
package u4;

public final class i_2<T> {
    private final T result;

    public i_2(T result) {
        this.result = result;
    }

    /** Runs the continuation on this task's result and returns the task it gives. */
    public <R> i_2<R> q(h_2<T, R> continuation) {
        return continuation.a(result);
    }

    /** Adds a completion listener; the task is finished, so it is told at once. */
    public i_2<T> b(d_2<T> listener) {
        listener.e(this);
        return this;
    }

    public T o() {
        return result;
    }
}
