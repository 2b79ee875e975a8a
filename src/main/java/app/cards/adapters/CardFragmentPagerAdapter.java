/*
 * Supplies a two-page pager: position 0 gets a greetings fragment and every other position an
 * invitations fragment, with matching titles.
 */
package app.cards.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import greetings.ui.GreetingsFragment;
import greetings.ui.InvitationsFragment;

/**
 * The home pager's two pages: greetings, then invitations.
 */
public class CardFragmentPagerAdapter extends FragmentPagerAdapter {


    public CardFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call; any position but 0, including one out of range,
        // yields invitations.
        return position == 0 ? new GreetingsFragment() : new InvitationsFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Greetings" : "Invitations";
    }


}
