// Stand-in for AndroidX ViewPager: builds every page's fragment view and shows the selected one.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    public List<OnPageChangeListener> mOnPageChangeListeners;
    private FragmentPagerAdapter adapter;
    private final List<View> pages = new ArrayList<>();
    private int current;

    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        pages.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every page's view is built at once here, unlike ViewPager, which creates only the
            // pages near the current one.
            pages.add(adapter.fm.createView(adapter.getItem(i), this));
        }
        current = 0;
        show();
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    /** Shows the page and tells the listeners when the selection changes. */
    public void setCurrentItem(int position) {
        if (position == current) {
            return;
        }
        // The position is not clamped to the adapter's range here, unlike ViewPager, so an
        // out-of-range position shows no page.
        current = position;
        show();
        if (mOnPageChangeListeners != null) {
            for (OnPageChangeListener listener : new ArrayList<>(mOnPageChangeListeners)) {
                listener.onPageScrolled(position, 0f, 0);
                listener.onPageSelected(position);
                listener.onPageScrollStateChanged(0);
            }
        }
    }

    private void show() {
        removeAllViews();
        if (current < pages.size()) {
            addView(pages.get(current));
        }
    }
}
