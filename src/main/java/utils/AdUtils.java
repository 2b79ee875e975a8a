package utils;

import android.content.Context;

/**
 * Ad helpers; the network check is AdsAvailabilityChecker's.
 */
public final class AdUtils {
    private AdUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return AdsAvailabilityChecker.isNetworkAvailable(context);
    }
}
