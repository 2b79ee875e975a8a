package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's string preferences, all in one private file: the card list saves the chosen card's
 * keys here and the designer reads them back.
 */
public final class PreferenceHelper {
    private static final String FILE_NAME = "com.weldelor.greeting.mycardmaker";

    private PreferenceHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /** Returns the saved string, or "" when none was saved. */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }
}
