package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.graphics.drawable.Drawable;

import models.CardItem;
import v6.b_2;
import v6.p_2;

public final class CardDesigningWrapper implements p_2 {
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
    public void onDataChange(b_2 snapshot) {
        CardItem cardItem = snapshot.c(CardItem.class);
        if (cardItem != null) {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
            new com.bumptech.glide.RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(cardItem.getFrameUrl())
                    .into(activity.mainImageView);
        }
    }
}
