/*
 * Acts only on page selection. Position 0 resets GreetingsFragment.searchView and position 1
 * resets InvitationsFragment.searchView; other positions and both scroll callbacks do nothing.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import androidx.viewpager.widget.ViewPager;

import greetings.ui.GreetingsFragment;
import greetings.ui.InvitationsFragment;

/**
 * Clears and collapses the search view of the tab that gets selected.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // The searchView fields are static and read directly, so the matching fragment must have
        // set its searchView before its page is selected, or a NullPointerException is thrown.
        switch (i){
            case 0: {
                GreetingsFragment.searchView.clearFocus();
                GreetingsFragment.searchView.onActionViewCollapsed();
                GreetingsFragment.searchView.setIconified(true);
                break;
            }
            case 1:{
                InvitationsFragment.searchView.clearFocus();
                InvitationsFragment.searchView.onActionViewCollapsed();
                InvitationsFragment.searchView.setIconified(true);
                break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
