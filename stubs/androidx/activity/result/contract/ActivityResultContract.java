package permissions;

import android.content.Context;
import android.content.Intent;

/**
 * Base of an activity-result contract: the intent that asks for the result, the result that is
 * known at once without asking (or null), and the result read back from the reply.
 */
public abstract class a_2 {

    public abstract Intent a(Object input);

    public abstract a_3 b(Context context, Object input);

    public abstract Object c(int resultCode, Intent intent);

    /** A result known at once, so nothing has to be launched. */
    public static final class a_3<T> {
        public final T a;

        public a_3(T value) {
            this.a = value;
        }
    }
}
