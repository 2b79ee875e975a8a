// Stand-in for AndroidX ConstraintSet: holds each child's start/end link to the parent; applyTo shows a child linked start-to-start and end-to-end and hides (GONE) one whose start is linked to the parent's end.
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ConstraintSet {
    private static final int START = 6;
    private static final int END = 7;

    // view id -> parent side that its start and its end are linked to (0 = none)
    private final Map<Integer, int[]> links = new HashMap<>();

    // a shown child is linked start-to-start and end-to-end, a gone one sits past the end
    public void clone(ConstraintLayout layout) {
        links.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getId() == View.NO_ID) {
                continue;
            }
            if (child.getVisibility() == View.VISIBLE) {
                links.put(child.getId(), new int[]{START, END});
            } else if (child.getVisibility() == View.GONE) {
                links.put(child.getId(), new int[]{END, 0});
            }
        }
    }

    // clear the link of the view's side (START or END)
    public void clear(int id, int side) {
        sides(id)[side - START] = 0;
    }

    // connect the view's side to the parent's side
    public void e(int id, int side, int parentSide) {
        sides(id)[side - START] = parentSide;
    }

    // apply to the layout's children
    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            int[] sides = links.get(child.getId());
            if (sides == null) {
                continue;
            }
            if (sides[0] == END) {
                child.setVisibility(View.GONE);
            } else if (sides[0] == START && sides[1] == END) {
                child.setVisibility(View.VISIBLE);
            }
        }
    }

    private int[] sides(int id) {
        return links.computeIfAbsent(id, key -> new int[2]);
    }
}
