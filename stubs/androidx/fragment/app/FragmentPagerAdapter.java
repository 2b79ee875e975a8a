// Stand-in for AndroidX FragmentPagerAdapter: the pages (fragments) of a ViewPager and their titles.
package androidx.fragment.app;

public abstract class FragmentPagerAdapter {
    public final FragmentManager fm;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
