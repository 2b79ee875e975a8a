package com.weldelor.greeting.cardmaker.ActivitiesPack;

import v6.p_2;

public final class CardDesigningWrapper implements p_2 {
    public final CardDesigningActivity activity;

    /**
     * Only stores the activity. The class declares no methods of its own.
     */
    public CardDesigningWrapper(final CardDesigningActivity activity) {
        super();
        this.activity = activity;
    }
}
