/*
 * Dismiss callback that cancels the pending Dexter permission request in its token whenever the
 * dialog it is attached to goes away, by any route.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public final class CancelRequestOnDismissListener implements DialogInterface.OnDismissListener {
    public final PermissionToken token;

    public CancelRequestOnDismissListener(PermissionToken token) {
        this.token = token;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.token.cancelPermissionRequest();
    }
}
