package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import utils.PreferenceUtils;

public final class CardSelectionClickListener implements View.OnClickListener {
    public final CardSelectionActivity$2 parent;
    public final int position;

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        int position = this.position;
        // remember the selected card index
        if (context != null) {
            // Mode 0 is a private preferences file. apply() writes asynchronously. With a null
            // context, only this step is skipped.
            SharedPreferences.Editor editor = context.getSharedPreferences("com.weldelor.greeting.mycardmaker", 0)
                    .edit();
            editor.remove("SelectedCardIndex");
            editor.putInt("SelectedCardIndex", position);
            editor.apply();
        }
        Log.d("nodeLocation1", " CardNodeKey =" + (String) CardSelectionActivity.cardNodeKeys.get(this.position));
        // The position must be a valid index into cardNodeKeys.
        PreferenceUtils.saveString(view.getContext(), "CardNodeKey", (String) CardSelectionActivity.cardNodeKeys.get(this.position));
        Intent intent = new Intent(view.getContext(), CardDesigningActivity.class);
        // This passes the static cardSelectIndex, not the clicked position saved above.
        intent.putExtra("cardSelectIndex2", CardDesigningActivity.cardSelectIndex);
        intent.putExtra("nodLocation1", CardSelectionActivity.nodeLocation1);
        intent.putExtra("nodLocation2", CardSelectionActivity.nodeLocation2);
        intent.putExtra("nodLocation3", CardSelectionActivity.nodeLocation3);
        view.getContext().startActivity(intent);
        // Finishes the enclosing CardSelectionActivity, so back from the designer does not return
        // to it.
        parent.this$0.finish();
    }

    public CardSelectionClickListener(CardSelectionActivity$2 parent, int position) {
        this.parent = parent;
        this.position = position;
    }
}
