package analytics;

/** Keeps the time of the session's last activity and whether the session is active. */
public final class SessionRecorder extends RuntimeComponent {
    public long lastActivity;
    public boolean active;

    public SessionRecorder(AnalyticsRuntime runtime) {
        super(runtime);
    }

    public void updateSession(long time, boolean active) {
        checkThread();
        this.lastActivity = time;
        this.active = active;
    }
}
