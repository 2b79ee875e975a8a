/*
 * Dismisses a dialog from either a dialog button or a plain view click. The DialogInterface
 * callback closes whichever dialog raised it, while the view callback closes the dialog given to
 * the constructor, which the no-argument constructor leaves null.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.content.DialogInterface;
import android.view.View;

public final class DialogDismissListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogDismissListener() {
        this.dialog = null;
    }

    /**
     * @param dialog the dialog to dismiss
     */
    public DialogDismissListener(androidx.appcompat.app.AlertDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
