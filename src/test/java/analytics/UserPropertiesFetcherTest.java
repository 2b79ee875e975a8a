/*
 * Covers UserPropertiesFetcher, which asks the client's remote service for user properties and
 * puts the answer into a shared AtomicReference. A returned list is passed through as is and sets
 * lastServiceCall. With no service connected, or when the call throws RemoteException, the result
 * is an empty list. With no service, a thread waiting on the reference must also be woken.
 */
package analytics;

import static org.junit.Assert.*;

import android.os.Looper;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserPropertiesFetcherTest {
    final ServiceClient client = new AnalyticsRuntime(Looper.getMainLooper(), "app").serviceClient();
    final AtomicReference<Object> result = new AtomicReference<>();

    void fetch() {
        new UserPropertiesFetcher(client, result, "origin", "name", client.requestInfo, false).run();
    }

    static RemoteService service(boolean fail) {
        return new RemoteService() {
            public List<?> getUserProperties(String o, String n, boolean all, RequestInfo info) throws RemoteException {
                if (fail) throw new RemoteException("gone");
                return List.of(o + "/" + n);
            }
            public List<?> getUserPropertiesForApp(String a, String o, String n, boolean all) { return null; }
        };
    }

    @Test
    public void returnsTheServiceList() {
        client.service = service(false);
        fetch();
        assertEquals(List.of("origin/name"), result.get());
        assertTrue(client.lastServiceCall > 0);
    }

    @Test
    public void disconnectedGivesAnEmptyListAndWakesTheWaiter() throws Exception {
        // The waiter sets its flag and notifies before it waits, and the main thread calls fetch
        // only after seeing that flag, so the fetcher's notify cannot come before the waiter is
        // waiting.
        boolean[] waiting = {false};
        Thread waiter = new Thread(() -> {
            synchronized (result) {
                waiting[0] = true;
                result.notifyAll();
                try {
                    while (result.get() == null) result.wait();
                } catch (InterruptedException ignored) {
                }
            }
        });
        synchronized (result) {
            waiter.start();
            while (!waiting[0]) result.wait();
        }
        fetch();
        // Join is bounded at 5 s, so a waiter still alive means the result was stored without a
        // notify on the reference.
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertEquals(List.of(), result.get());
    }

    @Test
    public void remoteFailureGivesAnEmptyList() {
        client.service = service(true);
        fetch();
        assertEquals(List.of(), result.get());
        // The failed call leaves lastServiceCall at its initial 0, unlike the successful call
        // above.
        assertEquals(0, client.lastServiceCall);
    }
}
