package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

/**
 * Contract that requests several permissions at once.
 *
 * A synchronous result is only returned when every requested permission
 * is already granted; otherwise the request has to be launched.
 */

public final class RequestMultiplePermissionsContract extends ActivityResultContract {


    /**
     * Builds the request intent from a String[] input; any other input type fails with a
     * ClassCastException at the cast.
     */
    @Override
    public final Intent createIntent(Context context, Object o) {
        String[] input = (String[]) o;
        // ComponentActivity's result registry recognises this action and runs a runtime permission
        // request instead of starting an activity; the permissions travel in this extra.
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
    }

    @Override
    public final SynchronousResult getSynchronousResult(Context context, Object o) {
        String[] input = (String[]) o;
        // An empty request is answered at once with an empty map, so nothing is launched.
        if (input.length == 0) {
            return new SynchronousResult<>(Collections.emptyMap());
        }


        SimpleArrayMap<String, Boolean> permissionsMap = new ArrayMap<>();
        boolean allGranted = true;
        for (String permission : input) {
            boolean granted = ContextCompat.checkSelfPermission(
                    context,
                    permission
            ) == PackageManager.PERMISSION_GRANTED;
            // A permission listed twice keeps a single entry, and the later check overwrites the
            // earlier one.
            permissionsMap.put(permission, granted);

            if (!granted) {
                allGranted = false;
            }
        }

        // Example: CAMERA granted and RECORD_AUDIO denied sets allGranted to false, so no map is
        // returned and the request must be launched.
        if (allGranted) {
            return new SynchronousResult<>(permissionsMap);
        }


        // Null tells the caller there is no immediate answer and createIntent's request has to be
        // launched.
        return null;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // A cancelled or interrupted request yields an empty map, not a map of denials.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return Collections.emptyMap();
        }

        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return Collections.emptyMap();
        }

        Map<String, Boolean> result = new HashMap<>();
        // Relies on the two arrays being parallel: grantResults[i] is the outcome for
        // permissions[i].
        for (int i = 0, size = permissions.length; i < size; i++) {
            result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }

        return result;
    }
}
