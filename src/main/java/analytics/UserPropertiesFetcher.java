/*
 * Runs a user-property query against the connected remote service and hands the outcome back
 * through a shared AtomicReference, which it also uses as a lock. Every path stores a list in the
 * reference. That list is the service's answer, or an empty list when there is no service or the
 * call throws RemoteException. The finally block then calls notify on the reference, so a thread
 * waiting on it wakes with a value already set.
 */
package analytics;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import util.Checks;

/** A runnable that queries the connected service for user properties. */
public final class UserPropertiesFetcher implements Runnable {
    public final AtomicReference result;
    public final String origin;
    public final String name;
    public final RequestInfo requestInfo;
    public final boolean includeAll;
    public final ServiceClient client;

    public UserPropertiesFetcher(ServiceClient client, AtomicReference atomicReference, String origin, String name, RequestInfo requestInfo, boolean includeAll) {
        this.client = client;
        result = atomicReference;
        this.origin = origin;
        this.name = name;
        this.requestInfo = requestInfo;
        this.includeAll = includeAll;
    }


    @Override
    public final void run() {
        // Holding the reference's monitor is required for the notify in finally, since notify
        // throws IllegalMonitorStateException without it.
        synchronized (this.result) {
            try {
                RemoteService service = this.client.service;

                if (service == null) {
                    this.client.runtime.logger().errors.log("(legacy) Failed to get user properties; not connected to service", null, this.origin, this.name);
                    this.result.set(Collections.emptyList());
                    return;
                }

                List list;
                if (TextUtils.isEmpty(null)) {
                    Checks.checkNotNull(this.requestInfo);
                    list = service.getUserProperties(this.origin, this.name, this.includeAll, this.requestInfo);
                } else {
                    list = service.getUserPropertiesForApp(null, this.origin, this.name, this.includeAll);
                }
                this.result.set(list);

                // Reached only after a successful call, because the early return and the exception
                // path both skip it.
                this.client.afterServiceCall();
            } catch (RemoteException e) {

                this.client.runtime.logger().errors.log("(legacy) Failed to get user properties; remote exception", null, this.origin, e);
                this.result.set(Collections.emptyList());
            } finally {
                this.result.notify();
            }

        }
    }
}
