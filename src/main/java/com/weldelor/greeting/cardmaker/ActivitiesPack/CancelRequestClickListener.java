/*
 * Dialog button handler that closes its dialog and then cancels the pending Dexter permission
 * request held in its token.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public final class CancelRequestClickListener implements DialogInterface.OnClickListener {
    public final PermissionToken token;

    public CancelRequestClickListener(PermissionToken token) {
        this.token = token;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.token.cancelPermissionRequest();
    }
}
