package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.view.View;

import androidx.appcompat.app.b_2;

/**
 * Calls dismiss on the object given at construction, whichever view was clicked.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final b_2 dialog;

    public DialogDismissClickListener(b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();

    }
}
