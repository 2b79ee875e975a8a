// Stand-in for AndroidX TransitionManager: hands a delayed ChangeBounds transition to the framework's TransitionManager.
package f1;

import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public class j_2 {

    // beginDelayedTransition
    public static void a(ViewGroup sceneRoot, f_2 transition) {
        ChangeBounds changeBounds = new ChangeBounds();
        if (transition.q >= 0) {
            changeBounds.setDuration(transition.q);
        }
        changeBounds.setInterpolator(transition.r);
        TransitionManager.beginDelayedTransition(sceneRoot, changeBounds);
    }
}
