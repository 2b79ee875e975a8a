/*
 * Handles a tap on one card in the selection list. It records the card's position and its key from
 * cardKeys in preferences, and opens CardDesigningActivity with CardSelectionActivity's static
 * keys as extras. It then finishes the selection screen.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import utils.PreferenceHelper;

public final class CardSelectionClickListener implements View.OnClickListener {
    public final CardSelectionActivity parent;
    public final int position;

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        int position = this.position;
        // remember the selected card index
        if (context != null) {
            // Mode 0 is MODE_PRIVATE. Within one editor, the later putInt replaces the remove, so
            // after apply the key holds the clicked position: a tap on position 3 stores 3.
            SharedPreferences.Editor editor = context.getSharedPreferences("com.weldelor.greeting.mycardmaker", 0)
                    .edit();
            editor.remove("SelectedCardIndex");
            editor.putInt("SelectedCardIndex", position);
            editor.apply();
        }
        Log.d("nodeLocation1", " CardNodeKey =" + (String) CardSelectionActivity.cardKeys.get(this.position));
        // The position must be a valid index into cardKeys.
        PreferenceHelper.saveString(view.getContext(), "CardNodeKey", (String) CardSelectionActivity.cardKeys.get(this.position));
        Intent intent = new Intent(view.getContext(), CardDesigningActivity.class);
        // This passes the static selectedIndex, not the clicked position saved above.
        intent.putExtra("cardSelectIndex2", CardDesigningActivity.selectedIndex);
        // These three extras come from static fields, so they are the same for every card clicked.
        intent.putExtra("nodLocation1", CardSelectionActivity.cardKey);
        intent.putExtra("nodLocation2", CardSelectionActivity.blankKey);
        intent.putExtra("nodLocation3", CardSelectionActivity.fillKey);
        view.getContext().startActivity(intent);
        // Finishing removes the selection screen from the back stack once the designer has been
        // started.
        parent.finish();
    }

    public CardSelectionClickListener(CardSelectionActivity parent, int position) {
        this.parent = parent;
        this.position = position;
    }
}
