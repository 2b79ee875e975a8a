// Stand-in for Dexter's granted answer for one permission.
package com.karumi.dexter.listener;

public final class PermissionGrantedResponse {
    public final String permissionName;

    public PermissionGrantedResponse(String permissionName) {
        this.permissionName = permissionName;
    }
}
