/*
 * Checks RequestMultiplePermissionsContract across its three steps. createIntent must put the
 * requested names in the permissions extra under the request action. getSynchronousResult gives
 * null while any name is ungranted, and otherwise a map of every name to true. parseResult pairs
 * the names with their grant codes, GRANTED as true and DENIED as false. A cancelled code or a
 * null intent gives an empty map.
 */
package permissions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestMultiplePermissionsContractTest {
    /**
     * The same key carries the names both in the request and in the reply that parseResult reads.
     */
    static final String EXTRA = "androidx.activity.result.contract.extra.PERMISSIONS";
    final RequestMultiplePermissionsContract contract = new RequestMultiplePermissionsContract();
    final String[] both = {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS};

    @Test
    public void requestIntentCarriesThePermissions() {
        Intent intent = contract.createIntent(RuntimeEnvironment.getApplication(), both);
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", intent.getAction());
        assertArrayEquals(both, intent.getStringArrayExtra(EXTRA));
    }

    @Test
    public void resultAtOnceOnlyWhenAllGranted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Only CAMERA is granted at this point, and one missing permission is enough to make the
        // result null, meaning the request must be launched.
        assertNull(contract.getSynchronousResult(app, both));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Map<?, ?> granted = (Map<?, ?>) contract.getSynchronousResult(app, both).getValue();
        assertEquals(Map.of(both[0], true, both[1], true), granted);
        // An empty request counts as fully granted and yields an empty map, not null.
        assertTrue(((Map<?, ?>) contract.getSynchronousResult(app, new String[0]).getValue()).isEmpty());
    }

    @Test
    public void parsesGrantsAndACancelledResultIsEmpty() {
        Intent reply = new Intent().putExtra(EXTRA, both).putExtra(
                "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(Map.of(both[0], true, both[1], false), contract.parseResult(Activity.RESULT_OK, reply));
        // The reply still holds valid grants, so the cancelled code alone must be what empties the
        // result.
        assertEquals(Map.of(), contract.parseResult(Activity.RESULT_CANCELED, reply));
        assertEquals(Map.of(), contract.parseResult(Activity.RESULT_OK, null));
    }
}
