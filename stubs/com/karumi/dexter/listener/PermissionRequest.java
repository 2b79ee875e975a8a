// Stand-in for Dexter's permission request: the permission a rationale is due for.
package com.karumi.dexter.listener;

public final class PermissionRequest {
    public final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }
}
