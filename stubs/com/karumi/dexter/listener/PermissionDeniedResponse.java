// Stand-in for Dexter's denied answer for one permission; permanent when the system asks no more.
package com.karumi.dexter.listener;

public final class PermissionDeniedResponse {
    public final String permissionName;
    private final boolean permanentlyDenied;

    public PermissionDeniedResponse(String permissionName, boolean permanentlyDenied) {
        this.permissionName = permissionName;
        this.permanentlyDenied = permanentlyDenied;
    }

    public boolean isPermanentlyDenied() {
        return permanentlyDenied;
    }
}
