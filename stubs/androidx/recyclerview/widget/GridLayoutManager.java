// Stand-in for AndroidX GridLayoutManager: tells the RecyclerView stand-in to lay its rows out down the screen, two to a line.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context) {
        super(VERTICAL);
    }
}
