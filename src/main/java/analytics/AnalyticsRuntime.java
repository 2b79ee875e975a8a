/*
 * Holds the shared pieces of the analytics runtime: a Handler on the worker looper, a UTC system
 * clock, a volatile enabled switch, a logger with verbose, warning and error channels, and the
 * service client. The constructor sets worker before it creates the client, and it hands the
 * client this runtime and a RequestInfo built from the app id.
 */
package analytics;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.time.Clock;

/** The analytics runtime: its worker thread, logger, clock, config and service client. */
public final class AnalyticsRuntime {
    public final Handler worker;
    public final Clock clock = Clock.systemUTC();
    public final Config config = new Config();
    private final Logger logger = new Logger();
    private final ServiceClient serviceClient;

    public AnalyticsRuntime(Looper workerLooper, String appId) {
        this.worker = new Handler(workerLooper);
        // The client is built after worker is set because it keeps this runtime and posts its
        // requests to runtime.worker.
        this.serviceClient = new ServiceClient(this, new RequestInfo(appId));
    }

    public ServiceClient serviceClient() {
        return serviceClient;
    }

    public Logger logger() {
        return logger;
    }

    public static final class Config {
        /**
         * This field is volatile so that a write on any thread is seen by reads on other threads
         * without locking.
         */
        public volatile boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }

    public static final class Logger {
        public final Channel verbose = new Channel(Log.VERBOSE);
        public final Channel warnings = new Channel(Log.WARN);
        public final Channel errors = new Channel(Log.ERROR);
    }

    /** Writes a message and its non-null arguments to the Android log at one priority. */
    public static final class Channel {
        public static final String TAG = "Analytics";
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... args) {
            StringBuilder text = new StringBuilder(message);
            // Null arguments are skipped, so log("Sent", 3, null) prints "Sent, 3".
            for (Object arg : args) {
                if (arg != null) {
                    text.append(", ").append(arg);
                }
            }
            Log.println(priority, TAG, text.toString());
        }
    }
}
