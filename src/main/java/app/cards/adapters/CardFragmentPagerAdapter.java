package app.cards.adapters;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.w;

/**
 * Adds nothing to its superclass. The constructor passes fm through unchanged.
 */
public class CardFragmentPagerAdapter extends b0_2 {


    public CardFragmentPagerAdapter(w fm) {
        super(fm);
    }


}
