/*
 * Dialog button handler that closes its dialog first and then tells the Dexter token to continue,
 * so the system permission prompt goes ahead.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public final class ContinueRequestClickListener implements DialogInterface.OnClickListener {
    public final PermissionToken token;

    public ContinueRequestClickListener(PermissionToken token) {
        this.token = token;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.token.continuePermissionRequest();
    }
}
