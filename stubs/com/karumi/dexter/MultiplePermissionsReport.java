// Stand-in for Dexter's answer to a several-permission request.
package com.karumi.dexter;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;

import java.util.ArrayList;
import java.util.List;

public final class MultiplePermissionsReport {
    /**
     * Public fields here; Dexter keeps these lists private behind getters.
     */
    public final List<PermissionGrantedResponse> granted = new ArrayList<>();
    public final List<PermissionDeniedResponse> denied = new ArrayList<>();

    public boolean areAllPermissionsGranted() {
        return denied.isEmpty();
    }

    public boolean isAnyPermissionPermanentlyDenied() {
        for (PermissionDeniedResponse response : denied) {
            if (response.isPermanentlyDenied()) {
                return true;
            }
        }
        return false;
    }
}
