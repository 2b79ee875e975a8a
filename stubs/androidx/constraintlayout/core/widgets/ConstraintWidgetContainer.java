// Stand-in for ConstraintLayout's solver container: a widget holding others, with its width and height.
package androidx.constraintlayout.core.widgets;

public class ConstraintWidgetContainer extends ConstraintWidget {
    public int getWidth() {
        return W;
    }

    public int getHeight() {
        return X;
    }
}
