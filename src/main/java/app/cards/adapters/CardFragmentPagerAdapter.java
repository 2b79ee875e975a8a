package app.cards.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.w;

import greetings.ui.GreetingsFragment;
import greetings.ui.InvitationsFragment;

/**
 * The home pager's two pages: greetings, then invitations.
 */
public class CardFragmentPagerAdapter extends b0_2 {


    public CardFragmentPagerAdapter(w fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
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
