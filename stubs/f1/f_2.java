// Stand-in for AndroidX Transition: a transition's duration (q) and interpolator (r); f1.j_2 runs it on the framework's transitions.
package f1;

import android.animation.TimeInterpolator;

public abstract class f_2 {
    public long q = -1;
    public TimeInterpolator r;
}
