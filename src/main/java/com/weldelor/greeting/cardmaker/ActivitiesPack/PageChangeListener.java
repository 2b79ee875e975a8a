package com.weldelor.greeting.cardmaker.ActivitiesPack;

import androidx.viewpager.widget.ViewPager;

import greetings.ui.GreetingsFragment;
import greetings.ui.InvitationsFragment;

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
                GreetingsFragment.searchView.clearFocus();
                GreetingsFragment.searchView.u();
                GreetingsFragment.searchView.setIconified(true);
                break;
            }
            case 1:{
                InvitationsFragment.searchView.clearFocus();
                InvitationsFragment.searchView.u();
                InvitationsFragment.searchView.setIconified(true);
                break;
            }
        }
    }

    @Override
    public void a(int i) {
    }
}
