// Stand-in for AndroidX TransitionManager: hands a delayed ChangeBounds transition to the framework's TransitionManager.
package androidx.transition;

import android.view.ViewGroup;

public class TransitionManager {

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        android.transition.ChangeBounds changeBounds = new android.transition.ChangeBounds();
        if (transition.mDuration >= 0) {
            changeBounds.setDuration(transition.mDuration);
        }
        changeBounds.setInterpolator(transition.mInterpolator);
        android.transition.TransitionManager.beginDelayedTransition(sceneRoot, changeBounds);
    }
}
