// Stand-in for AndroidX's ActivityResultContract: the intent that asks for a result, the result
// that is known at once without asking (or null), and the result read back from the reply.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {

    public abstract Intent createIntent(Context context, Object input);

    public abstract SynchronousResult getSynchronousResult(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    /** A result known at once, so nothing has to be launched. */
    public static final class SynchronousResult<T> {
        private final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
