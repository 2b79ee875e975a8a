package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.view.View;

/**
 * Only dismisses the dialog it was built with.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final androidx.appcompat.app.b_2 dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    /**
     * @param dialog the dialog to dismiss
     */
    public DialogDismissListener(androidx.appcompat.app.b_2 dialog) {
        super();
        this.dialog = dialog;
    }
}
