/*
 * Argument guards that hand back their input unchanged, so a check can wrap a value right where it
 * is used.
 */
package util;

import android.text.TextUtils;

/** Argument checks that throw at once. */
public final class Checks {
    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty treats null and "" alike, so both throw here.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
