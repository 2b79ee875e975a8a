// Stand-in for AndroidX ViewPager: builds every page's fragment view and shows the selected one; h0 = page listeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    public List<i_2> h0;
    private FragmentPagerAdapter adapter;
    private final List<View> pages = new ArrayList<>();
    private int current;

    /** Page listener: a = scroll state changed, b = page selected, c = scrolled (position, offset). */
    public interface i_2 {
        void a(int state);

        void b(int position);

        void c(int position, float offset);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        pages.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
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
        current = position;
        show();
        if (h0 != null) {
            for (i_2 listener : new ArrayList<>(h0)) {
                listener.c(position, 0f);
                listener.b(position);
                listener.a(0);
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
