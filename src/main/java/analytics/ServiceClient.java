package analytics;

import java.util.concurrent.atomic.AtomicReference;

/** Talks to the remote analytics service while it is connected ({@link #service} not null). */
public final class ServiceClient extends RuntimeComponent {
    public volatile RemoteService service;
    public final RequestInfo requestInfo;
    public long lastServiceCall;

    public ServiceClient(AnalyticsRuntime runtime, RequestInfo requestInfo) {
        super(runtime);
        this.requestInfo = requestInfo;
    }

    /** Asks the service, on the worker thread, for all of the app's user properties into result. */
    public void request(AtomicReference result) {
        runtime.worker.post(new UserPropertiesFetcher(this, result, null, null, requestInfo, true));
    }

    /** Notes the time of the last successful service call. */
    public void afterServiceCall() {
        lastServiceCall = runtime.clock.millis();
    }
}
