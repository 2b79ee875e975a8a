// Stand-in for AndroidX Transition: a transition's duration and interpolator; TransitionManager runs it on the framework's transitions.
package androidx.transition;

import android.animation.TimeInterpolator;

public abstract class Transition {
    public long mDuration = -1;
    public TimeInterpolator mInterpolator;
}
