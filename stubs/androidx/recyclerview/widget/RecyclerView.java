// Stand-in for AndroidX RecyclerView: makes and binds every row and lays them out as a vertical, horizontal or two-column list that scrolls by dragging.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes and binds a holder for every item at once and never recycles one, unlike AndroidX, which
 * binds only the rows in view and reuses their holders.
 */
public class RecyclerView extends ViewGroup {

    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();
    private LayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
    // rows, with padding, along the scrolling axis
    private int extent;
    private final int touchSlop;
    private float lastTouch;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.attached = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached = this;
        }
        scrollTo(0, 0);
        bindRows();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        scrollTo(0, 0);
        requestLayout();
    }

    // Every row is made and measured anyway, so a fixed size changes nothing here.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return holder.mOwnerRecyclerView == this ? holder.position : -1;
    }

    @SuppressWarnings("unchecked")
    private void bindRows() {
        for (ViewHolder old : holders) {
            old.mOwnerRecyclerView = null;
            old.position = -1;
        }
        holders.clear();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0, count = adapter.getItemCount(); position < count; position++) {
            // Passes viewType 0 for every row, whereas AndroidX passes the adapter's
            // getItemViewType.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.mOwnerRecyclerView = this;
            holder.mBindingAdapter = adapter;
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    private boolean horizontal() {
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).orientation == LinearLayoutManager.HORIZONTAL;
    }

    private int lanes() {
        // A grid always gets two lanes here, whereas AndroidX uses the manager's span count.
        return layoutManager instanceof GridLayoutManager ? 2 : 1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean across = horizontal();
        int lanes = lanes();
        int crossSpec = across ? heightSpec : widthSpec;
        int crossPadding = across ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int cross = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
        int laneSpec = lanes > 1 ? MeasureSpec.makeMeasureSpec(cross / lanes, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(cross, MeasureSpec.getMode(crossSpec));
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        extent = across ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int widest = 0;
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int marginsX = lp.leftMargin + lp.rightMargin;
            int marginsY = lp.topMargin + lp.bottomMargin;
            child.measure(getChildMeasureSpec(across ? free : laneSpec, marginsX, lp.width),
                    getChildMeasureSpec(across ? laneSpec : free, marginsY, lp.height));
            int along = across ? child.getMeasuredWidth() + marginsX : child.getMeasuredHeight() + marginsY;
            widest = Math.max(widest, across ? child.getMeasuredHeight() + marginsY : child.getMeasuredWidth() + marginsX);
            line = Math.max(line, along);
            if (i % lanes == lanes - 1 || i == getChildCount() - 1) {
                extent += line;
                line = 0;
            }
        }
        int wantCross = (lanes > 1 ? cross : widest) + crossPadding;
        setMeasuredDimension(resolveSize(across ? extent : wantCross, widthSpec),
                resolveSize(across ? wantCross : extent, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean across = horizontal();
        int lanes = lanes();
        int laneSize = (across ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight()) / lanes;
        int at = across ? getPaddingLeft() : getPaddingTop();
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int laneStart = (i % lanes) * laneSize;
            int x = lp.leftMargin + (across ? at : getPaddingLeft() + laneStart);
            int y = lp.topMargin + (across ? getPaddingTop() + laneStart : at);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            line = Math.max(line, across ? child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                    : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % lanes == lanes - 1 || i == getChildCount() - 1) {
                at += line;
                line = 0;
            }
        }
        scrollAlong(0);
    }

    // Scrolls by the given pixels along the list, kept between its first and its last row.
    private void scrollAlong(int delta) {
        boolean across = horizontal();
        int max = Math.max(0, extent - (across ? getWidth() : getHeight()));
        int to = Math.max(0, Math.min(max, (across ? getScrollX() : getScrollY()) + delta));
        scrollTo(across ? to : 0, across ? 0 : to);
    }

    // Follows a finger along the list; once it has moved past the touch slop the list scrolls
    // and the rows stop getting the gesture.
    private boolean trackDrag(MotionEvent event) {
        float touch = horizontal() ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = touch;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(touch - lastTouch) > touchSlop) {
                    dragging = true;
                    lastTouch = touch;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    scrollAlong((int) (lastTouch - touch));
                    lastTouch = touch;
                }
                break;
            // Scrolling follows the finger only, with no fling after release, unlike AndroidX.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return trackDrag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackDrag(event);
        return true;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView attached;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        // Data set changed: the attached list makes and binds all its rows again.
        public final void notifyDataSetChanged() {
            // Rebuilds every holder at once, whereas AndroidX rebinds on its next layout and may
            // reuse holders.
            if (attached != null) {
                attached.bindRows();
            }
        }

        public void f() {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public RecyclerView mOwnerRecyclerView;
        public Adapter mBindingAdapter;
        private int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
    }
}
