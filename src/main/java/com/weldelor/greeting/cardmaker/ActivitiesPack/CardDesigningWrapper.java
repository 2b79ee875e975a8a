package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.graphics.drawable.Drawable;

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
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
            new com.bumptech.glide.RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(cardItem.getFrameUrl())
                    .into(activity.mainImageView);
        }
    }
}
