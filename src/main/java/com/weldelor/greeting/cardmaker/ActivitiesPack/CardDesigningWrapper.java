package com.weldelor.greeting.cardmaker.ActivitiesPack;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import models.CardItem;

public final class CardDesigningWrapper implements ValueEventListener {
    public final CardDesigningActivity activity;

    /**
     * Only stores the activity.
     */
    public CardDesigningWrapper(final CardDesigningActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Shows the frame of the card read from the database in the designer's main image view.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        CardItem cardItem = snapshot.getValue(CardItem.class);
        if (cardItem != null) {
            Glide.with(activity).load(cardItem.getFrameUrl()).into(activity.mainImageView);
        }
    }
}
