package analytics;

/** Names the app that a service request is made for. */
public final class RequestInfo {
    public final String appId;

    public RequestInfo(String appId) {
        this.appId = appId;
    }
}
