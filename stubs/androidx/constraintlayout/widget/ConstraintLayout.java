// Stand-in for AndroidX ConstraintLayout: a RelativeLayout (its layouts use RelativeLayout attributes); ConstraintSet shows and hides its panels.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConstraintLayout extends RelativeLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
