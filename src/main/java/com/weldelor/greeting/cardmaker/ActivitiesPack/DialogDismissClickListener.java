/*
 * Click listener bound to one AlertDialog: any click on the view it is set on dismisses that
 * dialog.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();

    }
}
