// Stand-in for Dexter's rationale token: the app answers a shown rationale with one of these.
package com.karumi.dexter;

public interface PermissionToken {
    void continuePermissionRequest();

    void cancelPermissionRequest();
}
