/*
 * Dexter multi-permission listener that never stops to explain a request: when a rationale would
 * be shown it continues immediately, so the system prompt appears directly.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class MultiplePermissionsCallback implements MultiplePermissionsListener {
    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        multiplePermissionsReport.areAllPermissionsGranted();
        multiplePermissionsReport.isAnyPermissionPermanentlyDenied();
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continuing the token lets Dexter resume the paused request and show the system
        // permission dialog.
        permissionToken.continuePermissionRequest();
    }
}
