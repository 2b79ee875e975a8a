package com.weldelor.greeting.cardmaker.ActivitiesPack;

import androidx.viewpager.widget.ViewPager;

import fragments.FirstTabFragment;
import fragments.SecondTabFragment;

/**
 * Clears and collapses the search view of the tab that gets selected.
 */
public final class PageChangeListener implements ViewPager.i_2 {
    @Override
    public void c(int i, float v) {
    }

    /**
     * The static searchView of each fragment must be set before the user switches tabs, or this
     * throws a NullPointerException. Positions other than 0 and 1 are ignored.
     */
    @Override
    public void b(int i) {
        switch (i){
            case 0: {
                FirstTabFragment.searchView.clearFocus();
                FirstTabFragment.searchView.u();
                FirstTabFragment.searchView.setIconified(true);
                break;
            }
            case 1:{
                SecondTabFragment.searchView.clearFocus();
                SecondTabFragment.searchView.u();
                SecondTabFragment.searchView.setIconified(true);
                break;
            }
        }
    }

    @Override
    public void a(int i) {
    }
}
