// Stand-in for AndroidX LinearLayoutManager: tells the RecyclerView stand-in to lay its rows out in one line, across or down.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
