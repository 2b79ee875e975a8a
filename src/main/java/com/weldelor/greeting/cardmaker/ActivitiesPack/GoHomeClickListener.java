/*
 * Dialog button handler on the card designer that goes to MainActivity: it starts it, finishes the
 * designer and then dismisses the dialog it was given.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.content.Intent;
import android.view.View;

public final class GoHomeClickListener implements View.OnClickListener {
    public final CardDesigningActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void onClick(final View view) {
        final CardDesigningActivity activity = this.activity;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
        this.dialog.dismiss();
    }

    public GoHomeClickListener(final CardDesigningActivity activity, final androidx.appcompat.app.AlertDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }
}
