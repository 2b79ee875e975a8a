package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.content.DialogInterface;

/**
 * Button handler that only closes the dialog it belongs to.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
