// Stand-in for AndroidX Transition: a transition's duration (q) and interpolator (r); TransitionManager runs it on the framework's transitions.
package androidx.transition;

import android.animation.TimeInterpolator;

public abstract class Transition {
    public long q = -1;
    public TimeInterpolator r;
}
