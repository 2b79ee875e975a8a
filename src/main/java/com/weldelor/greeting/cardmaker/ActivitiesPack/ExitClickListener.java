/*
 * Click listener that ends the app from MainActivity: it finishes every activity in the task's
 * stack, then terminates the process.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public ExitClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.mainActivity.finishAffinity();
        // Runs only after finishAffinity, so the activities are finished before the process stops.
        System.exit(0);
    }
}
