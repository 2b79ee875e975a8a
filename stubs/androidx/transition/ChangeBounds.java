// Stand-in for AndroidX ChangeBounds: animates the bounds of views that move or resize.
package androidx.transition;

public class ChangeBounds extends Transition {
}
